/*
 * Runnable that asks the activity to refresh its coupon list; it holds only the activity it calls.
 */
package unnamed;

import kjt.client3581585.MyCouponActivity;

public final class CouponListRefresher
  implements Runnable
{
  private MyCouponActivity activity;

  public CouponListRefresher(MyCouponActivity paramMyCouponActivity)
  {
    this.activity = paramMyCouponActivity;
  }

  public final void run()
  {
    MyCouponActivity.refreshCouponList(this.activity);
  }
}
