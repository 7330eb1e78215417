/*
 * Worker-thread step of choosing an order receiver: it loads the receiver list through
 * ImageUtils.loadReceivers, starts BaseActivity with it for result 60234, and dismisses the cart
 * view's progress dialog.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopOrderCartView;

/**
 * Loads the receiver list on a worker thread and opens the receiver screen with it. Request code
 * 60234 ties the answer to ReceiverPickResultListener.
 */
final class ReceiverListLoadRunnable
  implements Runnable
{
  private OrderReceiverClickListener view;

  ReceiverListLoadRunnable(OrderReceiverClickListener receiverClick)
  {
    this.view = receiverClick;
  }

  public final void run()
  {
    try
    {
      ReceiverListResult localReceiverListResult = ImageUtils.loadReceivers(WeShopOrderCartView.getActivity(this.view.cartView));
      Intent localIntent = new Intent(WeShopOrderCartView.getActivity(this.view.cartView), BaseActivity.class);
      // The ActionItem carries only type 210; the list rides in the "ReceiverInfo" extra as a
      // whole ReceiverListResult.
      ActionItem localActionItem = new ActionItem();
      localActionItem.type = 210;
      localIntent.putExtra("ReceiverInfo", localReceiverListResult);
      localIntent.putExtra("ActionItem", localActionItem);
      // The activity is started from this worker thread. The progress dialog is dismissed after
      // that, and also when loading fails.
      WeShopOrderCartView.getActivity(this.view.cartView).startActivityForResult(localIntent, 60234);
      WeShopOrderCartView.getProgressDialog(this.view.cartView).dismiss();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      // On failure no screen opens and no message is shown; only the dialog goes away.
      WeShopOrderCartView.getProgressDialog(this.view.cartView).dismiss();
    }
  }
}
