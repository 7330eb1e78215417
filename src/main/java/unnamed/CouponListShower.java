/*
 * CouponListLoader posts this on a non-empty result. It shows the list, hides the empty view, and
 * binds a new CouponAdapter to the coupon list the loader stored.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.MyCouponActivity;

final class CouponListShower
  implements Runnable
{
  private CouponListLoader loader;

  CouponListShower(CouponListLoader paramCouponListLoader)
  {
    this.loader = paramCouponListLoader;
  }

  public final void run()
  {
    MyCouponActivity.getListView(this.loader.activity).setVisibility(View.VISIBLE);
    MyCouponActivity.getEmptyView(this.loader.activity).setVisibility(View.GONE);
    MyCouponActivity.getListView(this.loader.activity).setAdapter(new CouponAdapter(this.loader.activity, MyCouponActivity.getContext(this.loader.activity), MyCouponActivity.getCouponList(this.loader.activity)));
  }
}
