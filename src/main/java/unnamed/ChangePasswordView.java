package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.ChangePasswordActivity;

public final class ChangePasswordView extends RelativeLayout
{

    public ChangePasswordView(ChangePasswordActivity changepassword, Context context)
    {
        super(context);
        activity = changepassword;
        inflate(context, 2130903063, this);
        EditText edittext = (EditText)findViewById(2131361880);
        EditText edittext1 = (EditText)findViewById(2131361881);
        TextView textview = (TextView)findViewById(2131361882);
        textview.setOnClickListener(new PasswordSubmitListener(this, changepassword, edittext, edittext1));
        changepassword.setHeader(getResources().getString(2131165350), null);
    }

    final ChangePasswordActivity activity;
}
