/*
 * Click handler for a list dialog built from a failed result's actions. A choice whose index falls
 * inside the action list is dispatched through ActionDispatcher. The index just after the last
 * action starts a new grid load on a background thread, unless retryDisabled is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import kjt.client3581585.view.CListGridView;

public final class ItemDialogListener
  implements DialogInterface.OnClickListener
{
  private CListGridView gridView;
  private ActionItemGroup result;
  private Context context;
  private CharSequence[] labels;

  public ItemDialogListener(CListGridView paramCListGridView, ActionItemGroup paramApiResult, Context paramContext, CharSequence[] paramArrayOfCharSequence)
  {
    this.gridView = paramCListGridView;
    this.result = paramApiResult;
    this.context = paramContext;
    this.labels = paramArrayOfCharSequence;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // For example, with 3 actions, indices 0 to 2 dispatch their action, and index 3 starts a
    // retry only when retries are allowed.
    if (paramInt < this.result.actions.size()) {
      ActionDispatcher.dispatch(this.context, this.result.actions.get(paramInt), null);
    }
    else if ((paramInt == this.result.actions.size()) && (!this.result.retryDisabled)) {
      // the entry after the actions retries the load
      new Thread(CListGridView.getLoadTask(this.gridView)).start();
    } else {
      CharSequence[] arrayOfCharSequence = this.labels;
    }
  }
}
