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

  SendPhoneCodeRunnable(LoginSendCodeClickListener listener)
  {
    this.listener = listener;
  }

  public final void run()
  {
    try
    {
      BaseActivity activity = WeShopLoginView.getActivity(this.listener.loginView);
      String phone = WeShopLoginView.getPhoneInput(this.listener.loginView).getText().toString();
      // The phone text goes into the query string encoded, and the common parameters are appended
      // after it.
      String url = ApiUrls.getBaseUrl(activity, "") + "/weshop/login/WsUserLoginSendPhoneCode." + ApiUrls.extension + "?phone=" + URLEncoder.encode(phone) + ApiUrls.getCommonParams(activity);
      ActionItemGroup status = new ActionItemGroup(new org.json.JSONObject(HttpClient.request(activity, url, 0, true, false)).getJSONObject("StatusInfo"));
      // only a failed request is reported to the user
      if (!status.success)
      {
        WeShopLoginView.getUiHandler(this.listener.loginView).post(new SendPhoneCodeResultRunnable(this, status));
        return;
      }
    }
    catch (Exception e)
    {
      // Network and parse failures are logged and reported as a failed request; the countdown
      // started by the click keeps running.
      e.printStackTrace();
      WeShopLoginView.getUiHandler(this.listener.loginView).post(new SendPhoneCodeResultRunnable(this, null));
    }
  }
}
