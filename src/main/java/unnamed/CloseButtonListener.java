/*
 * Negative-button handler for the load-error dialog. It reaches the detail view through the error
 * task's load task and finishes that view's activity.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeiboDetailPageView;

final class CloseButtonListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialogTask task;

  CloseButtonListener(ErrorDialogTask task)
  {
    this.task = task;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    WeiboDetailPageView.getActivity(this.task.task.view).finish();
  }
}
