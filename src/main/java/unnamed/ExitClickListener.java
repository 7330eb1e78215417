/*
 * Negative-button handler of the load-error dialog: it finishes the grid's activity, which it
 * reaches through the dialog runnable's task, so the user leaves the screen instead of retrying.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CListGridView;

final class ExitClickListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialogRunnable errorDialog;

  ExitClickListener(ErrorDialogRunnable paramErrorDialogRunnable)
  {
    this.errorDialog = paramErrorDialogRunnable;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    CListGridView.getActivity(this.errorDialog.task.gridView).finish();
  }
}
