/*
 * Submit handler for the registration form. It reads and trims the four fields and starts
 * RegisterTask on a new thread only when both username and password are non-empty. Phone and email
 * may be empty.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import kjt.client3581585.RegActivity;

final class RegisterClickListener implements View.OnClickListener
{
  public final void onClick(View v)
  {
    String username = usernameField.getText().toString().trim();
    String password = passwordField.getText().toString().trim();
    String phone = phoneField.getText().toString().trim();
    String email = emailField.getText().toString().trim();
    // Trimming comes first, so a password of spaces only becomes "" and blocks submission.
    if(username != null && password != null && !username.equals("") && !password.equals(""))
      (new Thread(new RegisterTask(this, username, password, phone, email))).start();
  }

  /**
   * The activity argument is not kept; RegisterTask reaches the activity through view.
   */
  RegisterClickListener(RegisterView registerView, RegActivity activity, EditText username, EditText password, EditText phone, EditText email)
  {
    super();
    view = registerView;
    usernameField = username;
    passwordField = password;
    phoneField = phone;
    emailField = email;
  }

  final RegisterView view;
  private EditText usernameField;
  private EditText passwordField;
  private EditText phoneField;
  private EditText emailField;
}
