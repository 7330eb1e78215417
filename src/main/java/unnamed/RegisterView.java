/*
 * Registration screen: inflates the register layout and finds the username, password, phone and
 * email fields. It wires the submit view to a RegisterClickListener that reads them, then sets the
 * activity header to the register title.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.R;
import kjt.client3581585.RegActivity;

public final class RegisterView extends RelativeLayout
{
  public RegisterView(RegActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    inflate(context, R.layout.register, this);
    EditText username = (EditText)findViewById(R.id.reg_username);
    EditText password = (EditText)findViewById(R.id.reg_password);
    EditText phone = (EditText)findViewById(R.id.reg_phone);
    EditText email = (EditText)findViewById(R.id.reg_email);
    ((TextView)findViewById(R.id.reg_submit)).setOnClickListener(new RegisterClickListener(this, activity, username, password, phone, email));
    activity.setHeader(getResources().getString(R.string.register_title), null);
  }

  /**
   * Kept so RegisterTask can reach the activity to store results and finish it.
   */
  final RegActivity activity;
}
