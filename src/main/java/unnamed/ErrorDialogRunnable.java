/*
 * Runnable that GridLoadTask posts to the grid's handler when a page load throws. It shows an
 * alert with the exception's message, a retry button and a close button. If building or showing
 * the dialog throws, no dialog appears and run returns normally.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.CListGridView;

final class ErrorDialogRunnable
  implements Runnable
{
  /**
   * Package-visible so that both button listeners can reach the grid through task.gridView.
   */
  final GridLoadTask task;
  private Exception error;

  ErrorDialogRunnable(GridLoadTask paramGridLoadTask, Exception paramException)
  {
    this.task = paramGridLoadTask;
    this.error = paramException;
  }

  @Override
  public final void run() {
    try {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(CListGridView.getActivity(this.task.gridView)).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry_button, new GridRetryClickListener(this));

      localBuilder.setNegativeButton(R.string.close_button, new ExitClickListener(this));

      localBuilder.show();
    }
    catch (Exception localException)
    {
    }
  }
}
