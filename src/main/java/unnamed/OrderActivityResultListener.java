/*
 * Reloads the order list from its first page when an activity result arrives with result code
 * 60235. It clears the stored orders, resets the page index to 1 and starts the view's load task
 * on a new thread. Every other result code is ignored.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.view.WeShopMyOrderView;

public final class OrderActivityResultListener
  implements ActivityResultCallback
{
  private WeShopMyOrderView orderView;

  public OrderActivityResultListener(WeShopMyOrderView paramWeShopMyOrderView)
  {
    this.orderView = paramWeShopMyOrderView;
  }

  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    if (paramInt2 == 60235)
    {
      WeShopMyOrderView.getOrders(this.orderView).clear();
      WeShopMyOrderView.setPageIndex(this.orderView, 1);
      new Thread(WeShopMyOrderView.getLoadTask(this.orderView)).start();
    }
  }
}
