/*
 * Holds a count and its text; the cart view passed to the constructor is not kept.
 */
package unnamed;

import kjt.client3581585.view.WeShopOrderCartView;

/**
 * A count with its text; text starts empty, not null.
 */
public final class SellerRemark
{
  public int count;
  String text = "";
  
  public SellerRemark(WeShopOrderCartView cartView) {}
}
