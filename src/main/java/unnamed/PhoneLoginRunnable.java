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

  PhoneLoginRunnable(PhoneLoginClickListener paramLoginClickListener2)
  {
    this.listener = paramLoginClickListener2;
  }

  /**
   * Logs in with phone and code on a worker thread, then posts either the success or the failure
   * runnable to the UI handler.
   */
  public final void run()
  {
    try
    {
      Object localObject = WeShopLoginView.getActivity(this.listener.loginView);
      String str1 = WeShopLoginView.getPhoneInput(this.listener.loginView).getText().toString();
      String str2 = WeShopLoginView.getCodeInput(this.listener.loginView).getText().toString();
      str1 = ApiUrls.getBaseUrl((BaseActivity)localObject, "") + "/weshop/login/WsUserLoginByPhone." + ApiUrls.extension + "?phone=" + URLEncoder.encode(str1) + "&code=" + URLEncoder.encode(str2) + ApiUrls.getCommonParams((BaseActivity)localObject);
      localObject = new LoginResult(HttpClient.request((BaseActivity)localObject, str1, 0, true, false));
      if (((LoginResult)localObject).status.success)
      {
        // The token is stored globally before the UI is told about the login.
        WeShopLoginView.getActivity(this.listener.loginView).getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", ApiUrls.loginStr = ((LoginResult)localObject).token).commit();
        WeShopLoginView.getUiHandler(this.listener.loginView).post(new LoginSuccessRunnable(this, (LoginResult)localObject));
        return;
      }
      WeShopLoginView.getUiHandler(this.listener.loginView).post(new LoginFailRunnable(this, (LoginResult)localObject));
      return;
    }
    catch (Exception localException)
    {
      // An exception is logged and reported as a failed login without a server reply.
      localException.printStackTrace();
      WeShopLoginView.getUiHandler(this.listener.loginView).post(new LoginFailRunnable(this, null));
    }
  }
}
