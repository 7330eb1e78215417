package unnamed;

import android.view.View;
import android.widget.EditText;

import kjt.client3581585.ChangePasswordActivity;

final class PasswordSubmitListener
    implements android.view.View.OnClickListener
{

    PasswordSubmitListener(ChangePasswordView changepasswordview, ChangePasswordActivity changepassword, EditText edittext, EditText edittext1)
    {
        layout = changepasswordview;
        oldPasswordField = edittext;
        newPasswordField = edittext1;
    }

    public final void onClick(View view)
    {
        (new Thread(new PasswordChangeTask(this))).start();
    }

    final ChangePasswordView layout;
    final EditText oldPasswordField;
    final EditText newPasswordField;
}
