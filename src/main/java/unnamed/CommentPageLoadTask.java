/*
 * Fetches one page of comments for a WeiboDetailPageView on a worker thread and hands the outcome
 * back to the view's handler. The view's state selects the page counter, and the request result is
 * stored on the view. The posted task then reads that result: PostDataTask with the status group
 * on failure, UpdateListTask on success. All view state is reached through the view's static
 * accessors.
 */
package unnamed;

import kjt.client3581585.view.WeiboDetailPageView;

public final class CommentPageLoadTask
  implements Runnable
{
  final WeiboDetailPageView view;

  public CommentPageLoadTask(WeiboDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    try
    {
      // Mode picks which comment list and page counter to use: 1 for the first, 2 for the second.
      // Any other mode makes no request and checks the result already held.
      switch (WeiboDetailPageView.getState(this.view))
      {
      case 1:
        // The last argument is false in both requests. Only the page number differs between the
        // two modes.
        WeiboDetailPageView.setResult(this.view, ImageUtils.requestComments(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getUserId(this.view), WeiboDetailPageView.getFirstPage(this.view), false));
        break;
      case 2:
        WeiboDetailPageView.setResult(this.view, ImageUtils.requestComments(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getUserId(this.view), WeiboDetailPageView.getSecondPage(this.view), false));
        break;
      default:
        break;
      }
      // On failure the progress dialog is dismissed here. On success UpdateListTask dismisses it
      // after updating the list.
      if (!WeiboDetailPageView.getResult(this.view).actionGroup.success)
      {
        WeiboDetailPageView.getViewHandler(this.view).post(new PostDataTask(this, WeiboDetailPageView.getResult(this.view).actionGroup));
        WeiboDetailPageView.getProgressDialog(this.view).dismiss();
      }
      else
      {
        // UpdateListTask receives this task so it can reach the same view.
        WeiboDetailPageView.getViewHandler(this.view).post(new UpdateListTask(this));
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // An exception only dismisses the dialog; no message is shown.
      WeiboDetailPageView.getProgressDialog(this.view).dismiss();
    }
  }
}
