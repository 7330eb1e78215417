/*
 * Submit handler for the change-password screen. It keeps the view and both input fields, and each
 * click starts a new Thread running PasswordChangeTask so the request stays off the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import kjt.client3581585.ChangePasswordActivity;

final class PasswordSubmitListener
    implements android.view.View.OnClickListener
{

    /**
     * The activity argument is not stored; the task reaches the activity through layout.activity.
     */
    PasswordSubmitListener(ChangePasswordView layout, ChangePasswordActivity activity, EditText oldPassword, EditText newPassword)
    {
        this.layout = layout;
        oldPasswordField = oldPassword;
        newPasswordField = newPassword;
    }

    /**
     * Every click starts its own thread and its own request.
     */
    public final void onClick(View view)
    {
        (new Thread(new PasswordChangeTask(this))).start();
    }

    final ChangePasswordView layout;
    final EditText oldPasswordField;
    final EditText newPasswordField;
}
