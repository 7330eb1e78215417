package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.view.CListGridView;

/**
 * Shows the load error with the exception message, plus retry and exit buttons. It is posted to
 * the UI thread.
 */
final class ErrorDialogRunnable
  implements Runnable
{
  final GridLoadTask task;
  private Exception error;

  ErrorDialogRunnable(GridLoadTask paramGridLoadTask, Exception paramException)
  {
    this.task = paramGridLoadTask;
    this.error = paramException;
  }

  @Override
  public final void run() {
    // Any exception while building or showing the dialog is ignored.
    try {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(CListGridView.getActivity(this.task.gridView)).setIcon(2130837672).setTitle(2131165224).setMessage(this.error.getMessage()).setPositiveButton(2131165223, new RetryClickListener3(this));

      localBuilder.setNegativeButton(2131165225, new ExitClickListener(this));

      localBuilder.show();
    }
    catch (Exception localException)
    {
    }
  }
}
