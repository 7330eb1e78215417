package unnamed;

import java.net.URLEncoder;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopLoginView;

/**
 * Requests a login code for the entered phone on a worker thread.
 */
final class SendPhoneCodeRunnable
  implements Runnable
{
  final LoginSendCodeClickListener listener;

  SendPhoneCodeRunnable(LoginSendCodeClickListener paramLoginSendCodeClickListener)
  {
    this.listener = paramLoginSendCodeClickListener;
  }

  public final void run()
  {
    try
    {
      Object localObject1 = WeShopLoginView.getActivity(this.listener.loginView);
      Object localObject2 = WeShopLoginView.getPhoneInput(this.listener.loginView).getText().toString();
      // The phone text goes into the query string encoded, and the common parameters are appended
      // after it.
      localObject2 = ApiUrls.getBaseUrl((BaseActivity)localObject1, "") + "/weshop/login/WsUserLoginSendPhoneCode." + ApiUrls.extension + "?phone=" + URLEncoder.encode((String)localObject2) + ApiUrls.getCommonParams((BaseActivity)localObject1);
      localObject1 = new ActionItemGroup(new org.json.JSONObject(HttpClient.request((BaseActivity)localObject1, (String)localObject2, 0, true, false)).getJSONObject("StatusInfo"));
      // only a failed request is reported to the user
      if (!((ActionItemGroup)localObject1).success)
      {
        WeShopLoginView.getUiHandler(this.listener.loginView).post(new SendPhoneCodeResultRunnable(this, (ActionItemGroup)localObject1));
        return;
      }
    }
    catch (Exception localException)
    {
      // Network and parse failures are logged and reported as a failed request; the countdown
      // started by the click keeps running.
      localException.printStackTrace();
      WeShopLoginView.getUiHandler(this.listener.loginView).post(new SendPhoneCodeResultRunnable(this, null));
    }
  }
}
