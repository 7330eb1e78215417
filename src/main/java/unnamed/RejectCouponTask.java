/*
 * Rejects one coupon record, identified by its log id, when run. It calls the reject endpoint and
 * checks StatusInfo in the JSON reply. On success it sends what 1 to the activity's message
 * handler, the same signal AcceptCouponTask sends.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;
import android.os.Message;

import kjt.client3581585.MyCouponActivity;

public final class RejectCouponTask
  implements Runnable
{
  private MyCouponActivity activity;
  private int logId;

  public RejectCouponTask(MyCouponActivity paramMyCouponActivity, int paramInt)
  {
    this.activity = paramMyCouponActivity;
    this.logId = paramInt;
  }

  public final void run()
  {
    try
    {
      Context context = MyCouponActivity.getContext(this.activity);
      String url = ApiUrls.getBaseUrl(context, "") + "/weshop/coupon/WsRejectCoupon.json?logId=" + this.logId + ApiUrls.getCommonParams(context);
      // Only a successful status sends the message; a failed status and any exception end the task
      // with no result reported.
      if (new ActionItemGroup(new JSONObject(HttpClient.request(context, url, 0, true, false)).getJSONObject("StatusInfo")).success)
      {
        Message message = new Message();
        message.what = 1;
        MyCouponActivity.getMessageHandler(this.activity).sendMessage(message);
      }
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
