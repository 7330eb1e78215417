/*
 * Holds a name and phone pair; the constructor ignores its view argument and sets no field.
 */
package unnamed;

import kjt.client3581585.view.WeShopOrderSubmitView;

public final class AddressInfo
{
  public String name;
  public String phone;

  public AddressInfo(WeShopOrderSubmitView paramWeShopOrderSubmitView)
  {
  }
}
