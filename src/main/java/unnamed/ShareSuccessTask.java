/*
 * Posted by ShareTask when the share reply is not a success; it shows the message from the stored
 * share result.
 */
package unnamed;

import kjt.client3581585.ShareActivity;

final class ShareSuccessTask implements Runnable
{

  public final void run()
  {
    ShareActivity.showMessage(task.listener.activity, task.listener.activity, ShareActivity.getShareResult(task.listener.activity).result.message);
  }

  ShareSuccessTask(ShareTask task)
  {
    this.task = task;
  }

  private ShareTask task;
}
