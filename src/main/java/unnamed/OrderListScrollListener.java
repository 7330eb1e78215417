/*
 * Starts loading the next order page when the list is scrolled to its end. A load needs more rows
 * than fit on screen, the last row visible, and a first-visible position other than the one last
 * handled. Pages must also remain and no load may be running.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopMyOrderView;

public final class OrderListScrollListener implements ScrollListener
{
  private WeShopMyOrderView orderView;

  public OrderListScrollListener(WeShopMyOrderView paramWeShopMyOrderView)
  {
    this.orderView = paramWeShopMyOrderView;
  }

  @Override
  public final void onScroll(int firstVisible, int visibleCount, int totalCount)
  {
    if (visibleCount < totalCount)
    {
      // For example, firstVisible 15, visibleCount 5 and totalCount 20 reach the end. Storing 15
      // then stops further scroll events at that position from starting a second load.
      if ((firstVisible + visibleCount == totalCount) && (firstVisible != WeShopMyOrderView.getLastPosition(this.orderView)))
      {
        WeShopMyOrderView.setLastPosition(this.orderView, firstVisible);
        if ((WeShopMyOrderView.getPageIndex(this.orderView) < WeShopMyOrderView.getPageCount(this.orderView)) && (!WeShopMyOrderView.isLoading(this.orderView)))
        {
          WeShopMyOrderView.nextPage(this.orderView);
          WeShopMyOrderView.getFooterView(this.orderView).setVisibility(View.VISIBLE);
          new Thread(WeShopMyOrderView.getLoadTask(this.orderView)).start();
        }
      }
    }
  }
}
