package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeiboDetailPageView;

/**
 * Posted to the handler so that the action dialog for a failed HTML load runs on the handler's thread.
 */
final class PostResultTask
  implements Runnable
{
  private HtmlLoadTask task;
  private ActionItemGroup result;

  PostResultTask(HtmlLoadTask task, ActionItemGroup result)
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
