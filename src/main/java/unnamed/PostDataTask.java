package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeiboDetailPageView;

/**
 * Posted to the handler so that the action dialog for a failed comment page runs on the handler's thread.
 */
final class PostDataTask
  implements Runnable
{
  private CommentPageLoadTask task;
  private ActionItemGroup result;

  PostDataTask(CommentPageLoadTask task, ActionItemGroup result)
  {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void run()
  {
    this.task.view.showActionDialog(WeiboDetailPageView.getActivity(this.task.view), this.result);
  }
}
