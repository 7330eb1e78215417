/*
 * Posted to the page's handler when loading the order detail throws. It shows the page's error
 * dialog on the host activity with the exception's message.
 */
package unnamed;

import kjt.client3581585.view.WeShopOrderDetailPage;

final class OrderDetailErrorReporter
  implements Runnable
{
  private Exception error;
  private OrderDetailLoader task;
  
  OrderDetailErrorReporter(OrderDetailLoader paramOrderDetailLoader, Exception paramException)
  {
    this.task = paramOrderDetailLoader;
    this.error = paramException;
  }
  
  public final void run()
  {
    WeShopOrderDetailPage.showErrorDialog(this.task.page, WeShopOrderDetailPage.getHostActivity(this.task.page), this.error.getMessage());
  }
}
