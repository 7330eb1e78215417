/*
 * Click listener bound to one coupon row. A click passes the adapter's activity and the coupon's
 * id to MyCouponActivity.useCoupon.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.MyCouponActivity;

final class GiftCouponUseClickListener implements View.OnClickListener {
	private CouponAdapter owner;
	private CartItem coupon;
	
	GiftCouponUseClickListener(CouponAdapter adapter, CartItem item) {
		owner = adapter;
		coupon = item;
	}
	
	@Override
	public final void onClick(View clickedView) {
		MyCouponActivity.useCoupon(owner.activity, coupon.couponId);
	}
}
