/*
 * Loads one page of orders for WeShopMyOrderView. It sets the loading flag, fetches a page from
 * the activity's current action URL with 20 and the current page index, and stores the result in
 * the view.
 */
package unnamed;

import kjt.client3581585.view.WeShopMyOrderView;

public final class OrderLoadTask
  implements Runnable
{
  final WeShopMyOrderView orderView;

  public OrderLoadTask(WeShopMyOrderView paramWeShopMyOrderView)
  {
    this.orderView = paramWeShopMyOrderView;
  }

  public final void run()
  {
    WeShopMyOrderView.setLoading(this.orderView, true);
    try
    {
      WeShopMyOrderView.setOrderResult(this.orderView, ImageUtils.loadOrders(WeShopMyOrderView.getActivity(this.orderView), WeShopMyOrderView.getActivity(this.orderView).currentAction.url, 20, WeShopMyOrderView.getPageIndex(this.orderView)));
      // A non-success status posts its message to the handler, and a success calls onOrdersLoaded.
      // An exception clears the loading flag and posts the exception's message.
      if (!WeShopMyOrderView.getOrderResult(this.orderView).status.success)
        WeShopMyOrderView.getHandler(this.orderView).post(new OrderLoadSuccessTask(this));
      else
        WeShopMyOrderView.onOrdersLoaded(this.orderView);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      WeShopMyOrderView.setLoading(this.orderView, false);
      WeShopMyOrderView.getHandler(this.orderView).post(new OrderLoadErrorTask(this, localException));
    }
  }
}
