package unnamed;

import android.content.Context;

import org.json.JSONObject;
import android.os.Message;

import kjt.client3581585.MyCouponActivity;

public final class AcceptCouponTask
  implements Runnable
{
  private MyCouponActivity activity;
  private int logId;

  public AcceptCouponTask(MyCouponActivity paramMyCouponActivity, int paramInt)
  {
    this.activity = paramMyCouponActivity;
    this.logId = paramInt;
  }

  /**
   * Accepts the coupon for logId. The list is signalled to reload only if the server's StatusInfo
   * reports success.
   */
  public final void run()
  {
    try
    {
      Context localContext = MyCouponActivity.getContext(this.activity);
      String url = ApiUrls.getBaseUrl(localContext, "") + "/weshop/coupon/WsAcceptCoupon.json?logId=" + this.logId + ApiUrls.getCommonParams(localContext);
      if (new ActionItemGroup(new JSONObject(HttpClient.request(localContext, url, 0, true, false)).getJSONObject("StatusInfo")).success)
      {
        // Failures and exceptions send nothing, so the list stays as it is.
        Message localMessage = new Message();
        localMessage.what = 1;
        MyCouponActivity.getMessageHandler(this.activity).sendMessage(localMessage);
      }
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
