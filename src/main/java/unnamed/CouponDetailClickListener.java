/*
 * Opens the detail view of one coupon. The listener passes the id of the coupon bound to the row
 * through the adapter's activity.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.MyCouponActivity;

final class CouponDetailClickListener
  implements View.OnClickListener
{
  private CouponAdapter adapter;
  private CartItem item;

  CouponDetailClickListener(CouponAdapter paramCouponAdapter, CartItem paramCartItem)
  {
    this.adapter = paramCouponAdapter;
    this.item = paramCartItem;
  }

  public final void onClick(View paramView)
  {
    MyCouponActivity.showCouponDetail(this.adapter.activity, this.item.id);
  }
}
