/*
 * Calls the shop-home view's refresh each time it runs, so a refresh can be queued as a Runnable.
 */
package unnamed;

import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopHomeRefreshRunnable
  implements Runnable
{
  private WeShopShopHomeView view;

  public ShopHomeRefreshRunnable(WeShopShopHomeView homeView)
  {
    this.view = homeView;
  }

  public final void run()
  {
    WeShopShopHomeView.refresh(this.view);
  }
}
