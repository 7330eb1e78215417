/*
 * Checks the phone field when the send-code button is clicked: an empty field or one not exactly
 * 11 characters long shows a long toast. Otherwise it starts the code request on a new thread and
 * a 60-second countdown on the button.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopLoginView;

public final class LoginSendCodeClickListener
  implements View.OnClickListener
{
  /**
   * Read by SendPhoneCodeRunnable to reach the login view.
   */
  final WeShopLoginView loginView;

  public LoginSendCodeClickListener(WeShopLoginView loginView)
  {
    this.loginView = loginView;
  }

  public final void onClick(View v)
  {
    if (WeShopLoginView.getPhoneInput(this.loginView).getText().length() == 0)
      Toast.makeText(WeShopLoginView.getActivity(this.loginView), R.string.phone_empty, Toast.LENGTH_LONG).show();
    else if (WeShopLoginView.getPhoneInput(this.loginView).getText().length() != 11)
      Toast.makeText(WeShopLoginView.getActivity(this.loginView), R.string.phone_invalid, Toast.LENGTH_LONG).show();
    else
    {
      // Both start together, so the countdown runs even when the request later fails.
      new Thread(new SendPhoneCodeRunnable(this)).start();
      new CountdownTask(this.loginView).execute(new Integer[] { Integer.valueOf(60) });
    }
  }
}
