/*
 * Handles the coupon screen's messages. A message with what 1 makes the activity reload its
 * coupons; AcceptCouponTask and RejectCouponTask send that value on success.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import kjt.client3581585.MyCouponActivity;

public final class CouponHandler extends Handler
{
  private MyCouponActivity activity;

  public CouponHandler(MyCouponActivity paramMyCouponActivity)
  {
    this.activity = paramMyCouponActivity;
  }

  public final void handleMessage(Message paramMessage)
  {
    // Other values go only to the base handler.
    if (paramMessage.what == 1)
      MyCouponActivity.reloadCoupons(this.activity);
    super.handleMessage(paramMessage);
  }
}
