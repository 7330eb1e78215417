/*
 * Runnable posted to the view's handler after an HTML load throws. It shows an alert with the
 * exception's message, a retry button wired to RetryButtonListener and a close button wired to
 * CloseButtonListener.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.WeiboDetailPageView;

final class ErrorDialogTask
  implements Runnable
{
  final HtmlLoadTask task;
  private Exception error;

  ErrorDialogTask(HtmlLoadTask task, Exception error)
  {
    this.task = task;
    this.error = error;
  }

  @Override
  public final void run()
  {
    try
    {
      new AlertDialog.Builder(WeiboDetailPageView.getActivity(this.task.view)).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry_button, new RetryButtonListener(this)).setNegativeButton(R.string.close_button, new CloseButtonListener(this)).show();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
