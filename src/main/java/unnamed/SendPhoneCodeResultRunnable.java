package unnamed;

import kjt.client3581585.view.WeShopLoginView;

/**
 * Runs on the UI thread through the view's handler and shows the server's failure message in a
 * dialog.
 */
final class SendPhoneCodeResultRunnable
  implements Runnable
{
  private ActionItemGroup result;
  private SendPhoneCodeRunnable sender;

  SendPhoneCodeResultRunnable(SendPhoneCodeRunnable paramSendPhoneCodeRunnable, ActionItemGroup paramActionItemGroup)
  {
    this.sender = paramSendPhoneCodeRunnable;
    this.result = paramActionItemGroup;
  }

  public final void run()
  {
    WeShopLoginView.showMessageDialog(this.sender.listener.loginView, WeShopLoginView.getActivity(this.sender.listener.loginView), this.result.message);
  }
}
