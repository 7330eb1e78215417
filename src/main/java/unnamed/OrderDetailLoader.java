/*
 * Fetches the order detail for the host activity's order number and stores it on the page. On
 * success it shows the detail; when the status reports failure it posts an error dialog with the
 * status message to the page's handler. Any exception is printed and its message is posted the
 * same way.
 */
package unnamed;

import kjt.client3581585.view.WeShopOrderDetailPage;

public final class OrderDetailLoader
  implements Runnable
{
  final WeShopOrderDetailPage page;
  
  public OrderDetailLoader(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
    this.page = paramWeShopOrderDetailPage;
  }
  
  public final void run()
  {
    try
    {
    	WeShopOrderDetailPage.setOrderDetail(this.page, ImageUtils.fetchOrderDetail(WeShopOrderDetailPage.getHostActivity(this.page), WeShopOrderDetailPage.getHostActivity(this.page).order.orderNo));
      if (!WeShopOrderDetailPage.getOrderDetail(this.page).status.success) {
        WeShopOrderDetailPage.getHandler(this.page).post(new OrderDetailUpdater(this));
      } else {
        this.page.showOrderDetail();
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      WeShopOrderDetailPage.getHandler(this.page).post(new OrderDetailErrorReporter(this, localException));
    }
  }
}
