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
   * Passes the server's couponCode back into drawCoupon, the same entry point the code dialog
   * uses.
   */
  public final void run()
  {
    MyCouponActivity.getLoadingDialog(this.task.activity).dismiss();
    MyCouponActivity.drawCoupon(this.task.activity, this.response.couponCode);
  }
}
