/*
 * Posted when the fetched detail reports failure. It shows the page's error dialog on the host
 * activity with the status message from the stored detail.
 */
package unnamed;

import kjt.client3581585.view.WeShopOrderDetailPage;

final class OrderDetailUpdater
  implements Runnable
{
  private OrderDetailLoader task;
  
  OrderDetailUpdater(OrderDetailLoader paramOrderDetailLoader)
  {
    this.task = paramOrderDetailLoader;
  }
  
  public final void run()
  {
    WeShopOrderDetailPage.showErrorDialog(this.task.page, WeShopOrderDetailPage.getHostActivity(this.task.page), WeShopOrderDetailPage.getOrderDetail(this.task.page).status.message);
  }
}
