/*
 * Runs the phone login off the UI thread: it reads phone and code from the login view, builds the
 * login URL, parses the reply as LoginResult, saves the token on success and reports back through
 * the view's UI handler.
 */
package unnamed;

import android.content.Context;

import java.net.URLEncoder;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.MyApplication;
import kjt.client3581585.view.WeShopLoginView;

final class PhoneLoginRunnable
  implements Runnable
{
  final PhoneLoginClickListener listener;

  PhoneLoginRunnable(PhoneLoginClickListener listener)
  {
    this.listener = listener;
  }

  /**
   * Logs in with phone and code on a worker thread, then posts either the success or the failure
   * runnable to the UI handler.
   */
  public final void run()
  {
    try
    {
      BaseActivity activity = WeShopLoginView.getActivity(this.listener.loginView);
      String phone = WeShopLoginView.getPhoneInput(this.listener.loginView).getText().toString();
      String code = WeShopLoginView.getCodeInput(this.listener.loginView).getText().toString();
      // URLEncoder.encode escapes both inputs for the query string; for example a phone typed as
      // "138 00" becomes "138+00". The common parameters are appended after code.
      String url = ApiUrls.getBaseUrl(activity, "") + "/weshop/login/WsUserLoginByPhone." + ApiUrls.extension + "?phone=" + URLEncoder.encode(phone) + "&code=" + URLEncoder.encode(code) + ApiUrls.getCommonParams(activity);
      // A network or parse failure here throws and ends in the catch below.
      LoginResult result = new LoginResult(HttpClient.request(activity, url, 0, true, false));
      if (result.status.success)
      {
        // The token is stored globally before the UI is told about the login.
        WeShopLoginView.getActivity(this.listener.loginView).getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", ApiUrls.loginStr = result.token).commit();
        WeShopLoginView.getUiHandler(this.listener.loginView).post(new LoginSuccessRunnable(this, result));
        // Returning here keeps the failure runnable from also being posted.
        return;
      }
      WeShopLoginView.getUiHandler(this.listener.loginView).post(new LoginFailRunnable(this, result));
      return;
    }
    catch (Exception e)
    {
      // An exception is logged and reported as a failed login without a server reply.
      e.printStackTrace();
      // LoginFailRunnable gets null here, so it must cope with a missing result.
      WeShopLoginView.getUiHandler(this.listener.loginView).post(new LoginFailRunnable(this, null));
    }
  }
}
