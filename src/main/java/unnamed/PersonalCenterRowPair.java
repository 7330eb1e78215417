/*
 * Holds the left and right products of one two-product row; the right one may be null.
 */
package unnamed;

import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterRowPair
{
  public ProductItem left;
  public ProductItem right;

  public PersonalCenterRowPair(WeShopPersonalCenterView centerView)
  {
  }
}
