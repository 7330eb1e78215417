/*
 * After a successful login, shows the server's status message in a short toast and closes the
 * login activity, which it reaches through the login task's listener.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.view.WeShopLoginView;

final class LoginSuccessRunnable
  implements Runnable
{
  private PhoneLoginRunnable loginTask;
  private LoginResult result;

  LoginSuccessRunnable(PhoneLoginRunnable loginTask, LoginResult result)
  {
    this.loginTask = loginTask;
    this.result = result;
  }

  public final void run()
  {
    Toast.makeText(WeShopLoginView.getActivity(this.loginTask.listener.loginView), this.result.status.message, Toast.LENGTH_SHORT).show();
    WeShopLoginView.getActivity(this.loginTask.listener.loginView).finish();
  }
}
