/*
 * Shows the message of the exception a failed order load threw, using the order view's showMessage
 * with its activity. OrderLoadTask posts it to the view's handler.
 */
package unnamed;

import kjt.client3581585.view.WeShopMyOrderView;

final class OrderLoadErrorTask
  implements Runnable
{
  private OrderLoadTask task;
  private Exception error;

  OrderLoadErrorTask(OrderLoadTask paramOrderLoadTask, Exception paramException)
  {
    this.task = paramOrderLoadTask;
    this.error = paramException;
  }

  public final void run()
  {
    WeShopMyOrderView.showMessage(this.task.orderView, WeShopMyOrderView.getActivity(this.task.orderView), this.error.getMessage());
  }
}
