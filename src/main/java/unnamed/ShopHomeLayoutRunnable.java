/*
 * Applies layout parameters chosen at construction to the shop-home search box when run, so a size
 * change can be queued and made later.
 */
package unnamed;

import android.widget.RelativeLayout;

import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopHomeLayoutRunnable
  implements Runnable
{
  private RelativeLayout.LayoutParams params;
  private WeShopShopHomeView view;

  public ShopHomeLayoutRunnable(WeShopShopHomeView homeView, RelativeLayout.LayoutParams layoutParams)
  {
    this.view = homeView;
    this.params = layoutParams;
  }

  public final void run()
  {
    WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(this.params);
  }
}
