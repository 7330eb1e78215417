/*
 * Click listener for the cart view's receiver area. It keeps the cart view and reaches that view's
 * progress dialog, cart info and activity through WeShopOrderCartView's static accessors. When a
 * receiver exists, ReceiverListLoadRunnable gets this listener on a new thread, and through
 * cartView the same dialog, which that branch leaves showing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopOrderCartView;

public final class OrderReceiverClickListener
  implements View.OnClickListener
{
  final WeShopOrderCartView cartView;

  public OrderReceiverClickListener(WeShopOrderCartView cartView)
  {
    this.cartView = cartView;
  }

  public final void onClick(View paramView)
  {
    // The dialog is shown first, and each branch is responsible for closing it.
    WeShopOrderCartView.getProgressDialog(this.cartView).show();
    // Without a receiver, the address entry screen opens as a first-time, non-modify entry through
    // an ActionItem of type 211. The order is not submitted.
    if (!WeShopOrderCartView.getCartInfo(this.cartView).hasReceiver)
    {
      // The address screen is hosted by BaseActivity, as other screens started from ActionItem
      // types are.
      Intent localIntent = new Intent(WeShopOrderCartView.getActivity(this.cartView), BaseActivity.class);
      localIntent.putExtra("IsModify", false);
      localIntent.putExtra("IsFirst", true);
      ActionItem localActionItem = new ActionItem();
      localActionItem.type = 211;
      localIntent.putExtra("ActionItem", localActionItem);
      // The result comes back to the cart view's activity under request code 60234.
      WeShopOrderCartView.getActivity(this.cartView).startActivityForResult(localIntent, 60234);
      // Dismissed on this thread right after the screen is launched, so in this branch the dialog
      // shows only briefly.
      WeShopOrderCartView.getProgressDialog(this.cartView).dismiss();
    }
    else
    {
      // With a receiver on file, the work runs on a background thread.
      new Thread(new ReceiverListLoadRunnable(this)).start();
    }
  }
}
