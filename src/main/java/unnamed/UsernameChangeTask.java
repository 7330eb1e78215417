/*
 * A background runnable that sends a username change. It builds a UserNameEdit URL from the
 * URL-encoded password and new username plus the common parameters, parses the reply, and posts
 * the server message through the activity's handler. On success it updates the login string and
 * saved username and finishes the screen. Exceptions are posted as a UsernameErrorRunnable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.URLEncoder;

import kjt.client3581585.ChangeUsernameActivity;

final class UsernameChangeTask
    implements Runnable
{

    UsernameChangeTask(UsernameSubmitListener submitter)
    {
        this.submitter = submitter;
    }

    public final void run()
    {
        try
        {
            // The first field's text is sent as the password confirming the change.
            String password = submitter.oldField.getText().toString();
            String newUsername = submitter.newField.getText().toString();
            ChangeUsernameActivity changeusernameactivity = submitter.layout.activity;
            String url = (new StringBuilder()).append(ApiUrls.getBaseUrl(changeusernameactivity, "")).append("/passport/UserNameEdit.").append(ApiUrls.extension).append("?PassWord=").append(URLEncoder.encode(password)).append("&NewUserName=").append(URLEncoder.encode(newUsername)).append(ApiUrls.getCommonParams(changeusernameactivity)).toString();
            UsernameResponse response = new UsernameResponse(HttpClient.request(changeusernameactivity, url, 0, false, true));
            String message = response.result.message;
            ChangeUsernameActivity.getHandler(submitter.layout.activity).post(new UsernameMessageRunnable(this, message));
            if (response.result.success) {
            	// The new login string is set in ApiUrls.loginStr for later requests in this
            	// process. It is also saved with the new username so that both survive a restart.
            	ApiUrls.loginStr = response.loginStr;
            	SharedPreferences.Editor editor = submitter.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
            	editor.putString("loginstr", response.loginStr);
            	editor.putString("username", newUsername);
            	editor.commit();
            	submitter.layout.activity.finish();
            }
        }
        catch(Exception exception)
        {
            // Network or parsing failures are reported on the UI thread through this runnable.
            ChangeUsernameActivity.getHandler(submitter.layout.activity).post(new UsernameErrorRunnable(this, exception));
        }
        return;
    }

    final UsernameSubmitListener submitter;
}
