package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopLoginView;

/**
 * Runs on the UI thread through the view's handler and shows the server's failure message in a
 * dialog, or the network error when there is no reply.
 */
final class SendPhoneCodeResultRunnable
  implements Runnable
{
  private ActionItemGroup result;
  private SendPhoneCodeRunnable sender;

  SendPhoneCodeResultRunnable(SendPhoneCodeRunnable sender, ActionItemGroup result)
  {
    this.sender = sender;
    this.result = result;
  }

  public final void run()
  {
    WeShopLoginView.showMessageDialog(this.sender.listener.loginView, WeShopLoginView.getActivity(this.sender.listener.loginView), this.result == null ? WeShopLoginView.getActivity(this.sender.listener.loginView).getString(R.string.network_error) : this.result.message);
  }
}
