/*
 * Returns to the main activity on click. FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP
 * finishes the activities above an existing main instance in the task and delivers the intent to
 * that instance instead of stacking a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.main;
import kjt.client3581585.view.WeShopMyOrderView;

public final class OrderBackHomeClickListener
  implements View.OnClickListener
{
  private WeShopMyOrderView orderView;

  public OrderBackHomeClickListener(WeShopMyOrderView paramWeShopMyOrderView)
  {
    this.orderView = paramWeShopMyOrderView;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(WeShopMyOrderView.getActivity(this.orderView), main.class);
    // setFlags replaces any flags already on the intent, so it must precede addFlags.
    localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    WeShopMyOrderView.getActivity(this.orderView).startActivity(localIntent);
  }
}
