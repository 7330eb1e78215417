package unnamed;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeiboDetailPageView;

/**
 * Posted to the handler so that the action dialog for a failed comment page runs on the handler's thread.
 */
final class PostDataTask
  implements Runnable
{
  private DataLoadTask task;
  private ActionItemGroup result;

  PostDataTask(DataLoadTask paramDataLoadTask, ActionItemGroup paramActionItemGroup)
  {
    this.task = paramDataLoadTask;
    this.result = paramActionItemGroup;
  }

  @Override
  public final void run()
  {
    BaseActivity localBaseActivity = WeiboDetailPageView.getActivity(this.task.view);
    ActionItemGroup localActionItemGroup = this.result;
    this.task.view.showActionDialog(localBaseActivity, localActionItemGroup);
  }
}
