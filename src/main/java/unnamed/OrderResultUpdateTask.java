/*
 * Merges a loaded order page into the order view. It hides the loading footer, appends the
 * result's orders to the view's list, and refreshes or creates the adapter. It then clears the
 * loading flag, which OrderListScrollListener checks before it starts another page.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

import kjt.client3581585.view.WeShopMyOrderView;

public final class OrderResultUpdateTask
  implements Runnable
{
  private WeShopMyOrderView orderView;

  public OrderResultUpdateTask(WeShopMyOrderView paramWeShopMyOrderView)
  {
    this.orderView = paramWeShopMyOrderView;
  }

  public final void run()
  {
    // GONE hides the loading footer whether or not the page brought orders.
    WeShopMyOrderView.getFooterView(this.orderView).setVisibility(View.GONE);
    if (WeShopMyOrderView.getOrderResult(this.orderView).orders.size() > 0)
    {
      Iterator localIterator = WeShopMyOrderView.getOrderResult(this.orderView).orders.iterator();
      while (localIterator.hasNext())
      {
        OrderGroup localOrderGroup = (OrderGroup)localIterator.next();
        WeShopMyOrderView.getOrders(this.orderView).add(localOrderGroup);
      }
      // Page 1 gets a new adapter set on the list view, while later pages point the existing
      // adapter at the grown list and notify it. For example, page 2 adding 20 orders to 20 shows
      // 40 rows.
      if (WeShopMyOrderView.getPageIndex(this.orderView) > 1)
      {
        WeShopMyOrderView.getAdapter(this.orderView).groups = WeShopMyOrderView.getOrders(this.orderView);
        WeShopMyOrderView.getAdapter(this.orderView).notifyDataSetChanged();
      }
      else
      {
        WeShopMyOrderView.setAdapter(this.orderView, new OrderGroupAdapter(this.orderView, WeShopMyOrderView.getActivity(this.orderView), WeShopMyOrderView.getImageCache(this.orderView), WeShopMyOrderView.getOrders(this.orderView)));
        WeShopMyOrderView.getListView(this.orderView).setAdapter(WeShopMyOrderView.getAdapter(this.orderView));
      }
    }
    // The flag is cleared after an empty page too, so scrolling can still start another load.
    WeShopMyOrderView.setLoading(this.orderView, false);
  }
}
