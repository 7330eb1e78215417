package unnamed;

import kjt.client3581585.view.WeShopOrderCartView;

/**
 * Shows the message of a failed cart submit (the server's, or the network error) on the handler
 * thread.
 */
final class CartSubmitErrorTask
  implements Runnable
{
  private CartSubmitTask task;
  private String message;

  CartSubmitErrorTask(CartSubmitTask paramCartSubmitTask, String paramMessage)
  {
    this.task = paramCartSubmitTask;
    this.message = paramMessage;
  }

  public final void run()
  {
    WeShopOrderCartView.showMessage(this.task.checkout.clickListener.cartView, WeShopOrderCartView.getActivity(this.task.checkout.clickListener.cartView), this.message);
  }
}
