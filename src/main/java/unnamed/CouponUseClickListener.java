/*
 * Handles the use button of a coupon detail row. It passes the id of the bound coupon to the
 * activity's use action.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.MyCouponActivity;

final class CouponUseClickListener
  implements View.OnClickListener
{
  private CouponAdapter adapter;
  private CartItem item;

  CouponUseClickListener(CouponAdapter paramCouponAdapter, CartItem paramCartItem)
  {
    this.adapter = paramCouponAdapter;
    this.item = paramCartItem;
  }

  public final void onClick(View paramView)
  {
    MyCouponActivity.useCoupon(this.adapter.activity, this.item.id);
  }
}
