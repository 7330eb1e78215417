/*
 * CouponDrawTask posts this to the UI handler after a successful draw; it reaches the activity
 * through that task.
 */
package unnamed;

import kjt.client3581585.MyCouponActivity;

final class CouponDrawSuccessRunnable
  implements Runnable
{
  private CouponDrawTask task;
  private CouponDrawResponse response;

  CouponDrawSuccessRunnable(CouponDrawTask paramCouponDrawTask, CouponDrawResponse paramCouponDrawResponse)
  {
    this.task = paramCouponDrawTask;
    this.response = paramCouponDrawResponse;
  }

  /**
   * The coupon is drawn: the list reloads to show it.
   */
  public final void run()
  {
    // The loading dialog closes before the coupon reload starts.
    MyCouponActivity.getLoadingDialog(this.task.activity).dismiss();
    MyCouponActivity.reloadCoupons(this.task.activity);
  }
}
