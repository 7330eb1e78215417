package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.RegActivity;

/**
 * Registration form; the submit view gets one listener holding all four input fields.
 */
public final class RegisterView extends RelativeLayout
{
  public RegisterView(RegActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, 2130903242, this);
    EditText username = (EditText)findViewById(2131362738);
    EditText password = (EditText)findViewById(2131362739);
    EditText phone = (EditText)findViewById(2131362740);
    EditText email = (EditText)findViewById(2131362741);
    ((TextView)findViewById(2131362742)).setOnClickListener(new RegisterClickListener(this, activity, username, password, phone, email));
    activity.setHeader(getResources().getString(2131165628), null);
  }

  final RegActivity activity;
}
