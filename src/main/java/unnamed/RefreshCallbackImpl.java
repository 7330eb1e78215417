/*
 * Refresh callback that passes the detail view's stored result, read through getDetail, to the
 * activity's updateResult.
 */
package unnamed;

import kjt.client3581585.view.WeiboDetailPageView;

public final class RefreshCallbackImpl
  implements RefreshListener
{
  private WeiboDetailPageView view;

  public RefreshCallbackImpl(WeiboDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onRefresh()
  {
    WeiboDetailPageView.getActivity(this.view).updateResult(WeiboDetailPageView.getDetail(this.view));
  }
}
