/*
 * Builds the change-password screen inside itself. It inflates the layout, wires the submit button
 * to a PasswordSubmitListener holding both input fields, and sets the activity header from a
 * string resource. PasswordChangeTask later reaches the activity through this view's activity
 * field.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.ChangePasswordActivity;
import kjt.client3581585.R;

public final class ChangePasswordView extends RelativeLayout
{

    public ChangePasswordView(ChangePasswordActivity changepassword, Context context)
    {
        super(context);
        activity = changepassword;
        inflate(context, R.layout.change_password, this);
        EditText oldPassword = (EditText)findViewById(R.id.old_password);
        EditText newPassword = (EditText)findViewById(R.id.new_password);
        TextView submit = (TextView)findViewById(R.id.password_submit);
        // The fields are looked up after inflate, because before the layout is added to this view
        // they cannot be found.
        submit.setOnClickListener(new PasswordSubmitListener(this, changepassword, oldPassword, newPassword));
        changepassword.setHeader(getResources().getString(R.string.change_password_title), null);
    }

    /**
     * Read by PasswordChangeTask through submitter.layout.activity to build the request, post UI
     * messages and finish the screen.
     */
    final ChangePasswordActivity activity;
}
