/*
 * Sends the registration request on a worker thread. On success it stores the login string and
 * username, then closes the activity with RESULT_OK. The URL carries the encoded username and
 * password and the common parameters, plus phone and email only when non-empty. A failed result or
 * an exception leaves the activity open, and exceptions are only printed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.net.URLEncoder;

import kjt.client3581585.RegActivity;

final class RegisterTask implements Runnable
{
  public final void run()
  {
    try
    {
      RegActivity activity = listener.view.activity;
      String username = this.username;
      String password = this.password;
      String phone = this.phone;
      String email = this.email;

      StringBuilder requestUrl = new StringBuilder();
      // URLEncoder uses form encoding, so a username "a b" is sent as "a+b".
      requestUrl.append(ApiUrls.getBaseUrl(activity, "")).append("/passport/UserReg.").append(ApiUrls.extension).append("?UserName=")
        .append(URLEncoder.encode(username)).append("&PassWord=").append(URLEncoder.encode(password)).append(ApiUrls.getCommonParams(activity));
      // Empty optional fields are left out of the query rather than sent blank.
      if (phone != null && !phone.equals("")) {
        requestUrl.append("&UserPhone=").append(URLEncoder.encode(phone));
      }
      if (email != null && !email.equals("")) {
        requestUrl.append("&UserEmail=").append(URLEncoder.encode(email));
      }
      String requestUrlString = requestUrl.toString();

      UsernameResponse usernameApiForm = new UsernameResponse(HttpClient.request(activity, requestUrlString, 0, false, true));

      if (usernameApiForm.result.success) {
        // The login string is set in ApiUrls for the running process and also saved in the "login"
        // preferences, which persist across restarts.
        ApiUrls.loginStr = usernameApiForm.loginStr;
        SharedPreferences.Editor editor = listener.view.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        editor.putString("loginstr", usernameApiForm.loginStr);
        editor.putString("username", this.username);
        // The password preference is overwritten with an empty string, so no password is stored
        // after registration.
        editor.putString("password", "");
        // commit() writes synchronously on this worker thread, before the result is set and the
        // activity finishes.
        editor.commit();
        listener.view.activity.setResult(Activity.RESULT_OK);
        listener.view.activity.finish();
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  RegisterTask(RegisterClickListener listener, String username, String password, String phone, String email)
  {
    super();
    this.listener = listener;
    this.username = username;
    this.password = password;
    this.phone = phone;
    this.email = email;
  }

  private RegisterClickListener listener;
  private String username;
  private String password;
  private String phone;
  private String email;
}
