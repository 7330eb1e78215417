/*
 * Retry button of the load-error dialog. It starts the task returned by the view's getLoadTask on
 * a new thread and shows the view's progress dialog.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeiboDetailPageView;

final class RetryButtonListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialogTask task;

  RetryButtonListener(ErrorDialogTask task)
  {
    this.task = task;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    new Thread(WeiboDetailPageView.getLoadTask(this.task.task.view)).start();
    WeiboDetailPageView.getProgressDialog(this.task.task.view).show();
  }
}
