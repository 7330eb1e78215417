/*
 * Login button handler: it hides the soft keyboard using the code input's window token, then
 * starts PhoneLoginRunnable, which reads the inputs back through this listener's loginView.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopLoginView;

public final class PhoneLoginClickListener
  implements View.OnClickListener
{
  final WeShopLoginView loginView;

  public PhoneLoginClickListener(WeShopLoginView loginView)
  {
    this.loginView = loginView;
  }

  /**
   * Hides the keyboard first, then logs in on a new thread so the request stays off the UI thread.
   */
  public final void onClick(View v)
  {
    WeShopLoginView.getInputMethodManager(this.loginView).hideSoftInputFromWindow(WeShopLoginView.getCodeInput(this.loginView).getWindowToken(), 0);
    new Thread(new PhoneLoginRunnable(this)).start();
  }
}
