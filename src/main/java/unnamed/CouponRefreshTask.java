/*
 * Runnable that calls the activity's coupon list refresh and does nothing else; its body is the
 * same as CouponListRefresher's.
 */
package unnamed;

import kjt.client3581585.MyCouponActivity;

public final class CouponRefreshTask
  implements Runnable
{
  private MyCouponActivity activity;

  public CouponRefreshTask(MyCouponActivity paramMyCouponActivity)
  {
    this.activity = paramMyCouponActivity;
  }

  public final void run()
  {
    MyCouponActivity.refreshCouponList(this.activity);
  }
}
