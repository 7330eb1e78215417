/*
 * Draws a coupon by a key when run. It calls the draw endpoint, parses the reply as a
 * CouponDrawResponse, and posts a success or failure runnable to the activity's UI handler, chosen
 * by the reply's status.
 */
package unnamed;

import android.content.Context;

import kjt.client3581585.MyCouponActivity;

public final class CouponDrawTask
  implements Runnable
{
  /**
   * Package-visible so that the posted success and failure runnables can reach the activity.
   */
  final MyCouponActivity activity;
  private String key;

  public CouponDrawTask(MyCouponActivity paramMyCouponActivity, String paramString)
  {
    this.activity = paramMyCouponActivity;
    this.key = paramString;
  }

  public final void run()
  {
    try
    {
      Context context = MyCouponActivity.getContext(this.activity);
      // The key is added to the query string as given.
      String url = ApiUrls.getBaseUrl(context, "") + "/weshop/coupon/WsDrawCoupon.json?key=" + this.key + ApiUrls.getCommonParams(context);
      CouponDrawResponse response = new CouponDrawResponse(HttpClient.request(context, url, 0, true, false));
      if (response.status.success)
      {
        // Both outcome runnables dismiss the loading dialog. An exception posts the failure
        // runnable without a reply.
        MyCouponActivity.getUiHandler(this.activity).post(new CouponDrawSuccessRunnable(this, response));
        return;
      }
      MyCouponActivity.getUiHandler(this.activity).post(new CouponDrawFailureRunnable(this, response));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Passing null makes the failure runnable show the load-failed text, since there is no
      // server message.
      MyCouponActivity.getUiHandler(this.activity).post(new CouponDrawFailureRunnable(this, null));
    }
  }
}
