/*
 * One grid row, a left and a right product. A null right product leaves the second cell invisible,
 * and the constructor ignores its argument.
 */
package unnamed;

import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopItemPair
{
  public ProductItem left;
  public ProductItem right;

  public ShopItemPair(WeShopShopHomeView paramWeShopShopHomeView)
  {
  }
}
