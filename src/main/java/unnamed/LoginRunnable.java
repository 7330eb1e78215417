/*
 * Runs the login request on a worker thread. It builds the UserLogin URL from the URL-encoded
 * credentials and the common parameters, then parses the reply as a UsernameResponse. On success
 * it stores the login string, sets RESULT_OK and finishes the activity. Failures and exceptions
 * are handed to runnables posted on the activity's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.net.URLEncoder;

import kjt.client3581585.LoginActivity;

final class LoginRunnable implements Runnable {
	final LoginClickListener listener;
	private String username;
	private String password;
	
	LoginRunnable(LoginClickListener listener, String username, String password) {
		this.listener = listener;
		this.username = username;
		this.password = password;
	}
	
	@Override
	public final void run() {
		try
		{
			LoginActivity activity = listener.form.activity;
			String url = ApiUrls.getBaseUrl(activity, "") + "/passport/UserLogin." + ApiUrls.extension + "?u=" + URLEncoder.encode(username) + "&p=" + URLEncoder.encode(password) + ApiUrls.getCommonParams(activity);
			UsernameResponse response = new UsernameResponse(HttpClient.request(activity, url, 0, false, true));
			if (response.result.success == true)
			{
				// The login string is kept both in ApiUrls and in the "login" preferences file.
				ApiUrls.loginStr = response.loginStr;
				SharedPreferences.Editor settingsEditor = listener.form.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
				settingsEditor.putString("loginstr", response.loginStr);
				settingsEditor.putString("username", username);
				// The password key is always overwritten with an empty string, so only the login
				// string and username are kept.
				settingsEditor.putString("password", "");
				settingsEditor.commit();
				listener.form.activity.setResult(Activity.RESULT_OK);
				listener.form.activity.finish();
			}
			else
			{
				// Failure details are posted to the activity's handler instead of being handled
				// here on the worker thread.
				LoginActivity.getHandler(listener.form.activity).post(new LoginFailureRunnable(this, response));
			}
		}
		catch (Exception e)
		{
			LoginActivity.getHandler(listener.form.activity).post(new LoginErrorRunnable(this, e));
		}
	}
}
