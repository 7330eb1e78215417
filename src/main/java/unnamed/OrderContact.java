package unnamed;

import kjt.client3581585.view.WeShopOrderCartView;

/**
 * One entry of a group's contact list; its text fills rows.
 */
public final class OrderContact
{
  public int id;
  public String label;
  public String text;
  
  public OrderContact(WeShopOrderCartView cartView) {}
}
