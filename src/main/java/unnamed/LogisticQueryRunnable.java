/*
 * Worker-thread job that queries logistics for the clicked tab's action parameter, closes the
 * progress dialog, and posts the result to the UI handler for LogisticParseRunnable to render.
 */
package unnamed;


import kjt.client3581585.view.WeShopLogisticView;

final class LogisticQueryRunnable
  implements Runnable
{
  final LogisticClickListener task;

  LogisticQueryRunnable(LogisticClickListener paramLogisticClickListener)
  {
    this.task = paramLogisticClickListener;
  }

  public final void run()
  {
    try
    {
      LogisticQueryResult localLogisticQueryResult = ImageUtils.queryLogistics(WeShopLogisticView.getActivity(this.task.view), this.task.item.actionParam);
      // The dialog is closed before the result is posted, in the same way on success and failure.
      WeShopLogisticView.getProgressDialog(this.task.view).dismiss();
      WeShopLogisticView.getUiHandler(this.task.view).post(new LogisticParseRunnable(this, localLogisticQueryResult));
      return;
    }
    catch (Exception localException)
    {
      // On failure the dialog is still closed, the error is logged and nothing is posted.
      WeShopLogisticView.getProgressDialog(this.task.view).dismiss();
      localException.printStackTrace();
    }
  }
}
