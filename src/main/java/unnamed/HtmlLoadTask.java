/*
 * Runs the detail page load, usually on a separate thread. It guards with the view's loading flag,
 * requests the page HTML using the view's params, and stores the result on the view. It then
 * either shows the body HTML or, on a server-reported failure or an exception, posts a dialog task
 * to the view's handler. Every exit path clears the loading flag and dismisses the progress
 * dialog, so a later load can start.
 */
package unnamed;

import kjt.client3581585.view.WeiboDetailPageView;

public final class HtmlLoadTask
  implements Runnable
{
  final WeiboDetailPageView view;

  public HtmlLoadTask(WeiboDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    // A run while another load is in progress does nothing. The flag is set before the request and
    // reset on each exit path below.
    if (!WeiboDetailPageView.isLoading(this.view))
    {
      WeiboDetailPageView.setLoading(this.view, true);
      ImageUtils.log("ZhuiDebug", "StartLoadingHtml");
      try
      {
        // The result is stored on the view before anything else, because the success check,
        // showDetail and RefreshCallbackImpl all read it back through getDetail.
        WeiboDetailPageView.setDetail(this.view, ImageUtils.requestHtml(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getParams(this.view).url, WeiboDetailPageView.getParams(this.view).title, "", WeiboDetailPageView.getParams(this.view).actionParam, 1, 0, "", "", 200, WeiboDetailPageView.getParams(this.view), true));
        ImageUtils.log("ZhuiDebug", "EndLoadingHtml");
        // When the server reports failure, the result is handed to the handler for the action dialog.
        if (!WeiboDetailPageView.getDetail(this.view).actionGroup.success)
        {
          WeiboDetailPageView.setLoading(this.view, false);
          WeiboDetailPageView.getProgressDialog(this.view).dismiss();
          WeiboDetailPageView.getViewHandler(this.view).post(new PostResultTask(this, WeiboDetailPageView.getDetail(this.view).actionGroup));
          return;
        }
        // Reached only when actionGroup.success is true, and shows the body HTML through the
        // view's showDetail.
        WeiboDetailPageView.showDetail(this.view, WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getDetail(this.view).body.html);
        WeiboDetailPageView.setLoading(this.view, false);
        WeiboDetailPageView.getProgressDialog(this.view).dismiss();
        return;
      }
      catch (Exception e)
      {
        e.printStackTrace();
        WeiboDetailPageView.setLoading(this.view, false);
        WeiboDetailPageView.getProgressDialog(this.view).dismiss();
        WeiboDetailPageView.getViewHandler(this.view).post(new ErrorDialogTask(this, e));
      }
    }
  }
}
