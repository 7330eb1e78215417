package unnamed;

import kjt.client3581585.view.WeShopOrderCartView;

/**
 * Shows the status message of a failed cart submit on the handler thread.
 */
final class CartSubmitErrorTask
  implements Runnable
{
  private CartSubmitTask task;
  private CartSubmitResult result;

  CartSubmitErrorTask(CartSubmitTask paramCartSubmitTask, CartSubmitResult paramCartSubmitResult)
  {
    this.task = paramCartSubmitTask;
    this.result = paramCartSubmitResult;
  }

  public final void run()
  {
    WeShopOrderCartView.showMessage(this.task.checkout.clickListener.cartView, WeShopOrderCartView.getActivity(this.task.checkout.clickListener.cartView), this.result.status.message);
  }
}
