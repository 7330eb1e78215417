/*
 * Load callback that restarts loading by calling the detail view's startLoading with the view's
 * activity.
 */
package unnamed;

import kjt.client3581585.view.WeiboDetailPageView;

public final class ReloadCallbackImpl
  implements LoadListener
{
  private WeiboDetailPageView view;

  public ReloadCallbackImpl(WeiboDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onReload()
  {
    WeiboDetailPageView.startLoading(this.view, WeiboDetailPageView.getActivity(this.view));
  }
}
