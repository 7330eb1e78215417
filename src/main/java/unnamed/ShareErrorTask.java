/*
 * Posted to the share activity's handler after ShareTask catches an exception; it shows the
 * exception's message.
 */
package unnamed;

import kjt.client3581585.ShareActivity;

final class ShareErrorTask implements Runnable
{

  public final void run()
  {
    ShareActivity.showMessage(task.listener.activity, task.listener.activity, e.getMessage());
  }

  ShareErrorTask(ShareTask task, Exception e)
  {
    this.task = task;
    this.e = e;
  }

  private ShareTask task;
  private Exception e;
}
