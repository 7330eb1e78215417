/*
 * A background runnable that sends a password change. It reads both fields and builds a
 * UserPswEdit URL with the URL-encoded values and the common parameters, then parses the reply. It
 * posts the server's message to the UI thread through the activity's handler. On success it clears
 * the saved password in the "login" preferences and finishes the activity. Any exception is posted
 * as a PasswordErrorRunnable instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.URLEncoder;

import kjt.client3581585.ChangePasswordActivity;

final class PasswordChangeTask
    implements Runnable
{

    PasswordChangeTask(PasswordSubmitListener submitter)
    {
        this.submitter = submitter;
    }

    public final void run()
    {
        try
        {
            String oldPassword = submitter.oldPasswordField.getText().toString();
            String newPassword = submitter.newPasswordField.getText().toString();
            ChangePasswordActivity activity = submitter.layout.activity;
            // The one-argument URLEncoder.encode uses the platform default charset; for example,
            // "a b&c" becomes "a+b%26c".
            String url = (new StringBuilder()).append(ApiUrls.getBaseUrl(activity, "")).append("/passport/UserPswEdit.").append(ApiUrls.extension).append("?OldPassWord=").append(URLEncoder.encode(oldPassword)).append("&NewPassWord=").append(URLEncoder.encode(newPassword)).append(ApiUrls.getCommonParams(activity)).toString();
            PasswordResponse response = new PasswordResponse(HttpClient.request(activity, url, 0, false, true));
            String message = response.result.message;
            
            // The message is posted whether or not the change succeeded, so the user always sees
            // the server's reply.
            ChangePasswordActivity.getHandler(submitter.layout.activity).post(
                new PasswordMessageRunnable(this, message));
            if (response.result.success) {
            	SharedPreferences.Editor editor = submitter.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                // After a successful change the stored password is set to empty, so the old value
                // is no longer kept.
                editor.putString("password", "");
                editor.commit();
                submitter.layout.activity.finish();
            }
        }
        catch(Exception exception)
        {
            // Network or parsing failures reach the UI only through this runnable, which is posted
            // on the same handler.
            ChangePasswordActivity.getHandler(submitter.layout.activity).post(
                new PasswordErrorRunnable(this, exception));
        }
        return;
    }

    final PasswordSubmitListener submitter;

}
