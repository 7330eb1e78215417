/*
 * Starts the payment request for the tapped payment method, chosen by its code. Both handled codes
 * run PayRequestTask with the activity's order, the adapter context and the code. Codes other than
 * 1 and 2 do nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import kjt.client3581585.PaylistActivity;

final class PaylistItemClickListener implements View.OnClickListener
{
  public final void onClick(View v)
  {
    // The code is read at click time from the adapter's list at the position given when the
    // listener was made.
    switch(((PayArgs)adapter.items.get(position)).code)
    {
    default:
      break;

    // Code 1 runs PayRequestTask only when PayChecker.check() passes.
    case 1:
      if(new PayChecker(adapter.activity).check())
        (new PayRequestTask(adapter.activity, adapter.activity.order, adapter.context, ((PayArgs)adapter.items.get(position)).code)).execute();
      break;

    // Code 2 shows a progress dialog first, then runs PayRequestTask without any check.
    case 2:
      PaylistActivity.setProgressDialog(adapter.activity, ProgressDialog.show(adapter.activity, "", adapter.activity.getString(2131165265)));
      (new PayRequestTask(adapter.activity, adapter.activity.order, adapter.context, ((PayArgs)adapter.items.get(position)).code)).execute();
      break;
    }
  }

  PaylistItemClickListener(PaylistAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  private PaylistAdapter adapter;
  private int position;
}
