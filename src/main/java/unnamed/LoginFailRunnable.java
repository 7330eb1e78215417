package unnamed;

import android.widget.Toast;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopLoginView;

final class LoginFailRunnable
  implements Runnable
{
  private PhoneLoginRunnable loginTask;
  private LoginResult result;

  LoginFailRunnable(PhoneLoginRunnable loginTask, LoginResult result)
  {
    this.loginTask = loginTask;
    this.result = result;
  }

  /**
   * Shows the server's failure message briefly, or the network error when there is no reply, and
   * keeps the login screen open for another try.
   */
  public final void run()
  {
    Toast.makeText(WeShopLoginView.getActivity(this.loginTask.listener.loginView), this.result == null ? WeShopLoginView.getActivity(this.loginTask.listener.loginView).getString(R.string.network_error) : this.result.status.message, Toast.LENGTH_SHORT).show();
  }
}
