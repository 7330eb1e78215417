/*
 * Restarts a grid's load from an error dialog. It reaches the grid through the runnable's task,
 * shows the loading dialog, then runs the grid's load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CListGridView;

/**
 * Retry button: shows the loading dialog again and reruns the same load task. Page and request are
 * unchanged.
 */
final class GridRetryClickListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialogRunnable errorDialog;

  GridRetryClickListener(ErrorDialogRunnable paramErrorDialogRunnable)
  {
    this.errorDialog = paramErrorDialogRunnable;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    CListGridView.getLoadingDialog(this.errorDialog.task.gridView).show();
    new Thread(CListGridView.getLoadTask(this.errorDialog.task.gridView)).start();
  }
}
