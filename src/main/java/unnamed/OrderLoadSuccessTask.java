/*
 * Shows the status message of the order result stored in the view. OrderLoadTask posts it when
 * that result's status is not success.
 */
package unnamed;

import kjt.client3581585.view.WeShopMyOrderView;

final class OrderLoadSuccessTask
  implements Runnable
{
  private OrderLoadTask task;

  OrderLoadSuccessTask(OrderLoadTask paramOrderLoadTask)
  {
    this.task = paramOrderLoadTask;
  }

  public final void run()
  {
    WeShopMyOrderView.showMessage(this.task.orderView, WeShopMyOrderView.getActivity(this.task.orderView), WeShopMyOrderView.getOrderResult(this.task.orderView).status.message);
  }
}
