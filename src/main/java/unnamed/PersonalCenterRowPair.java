package unnamed;

import kjt.client3581585.view.WeShopPersonalCenterView;

/**
 * Two items shown side by side in one row; right may be null.
 */
public final class PersonalCenterRowPair
{
  public ListItem2 left;
  public ListItem2 right;

  public PersonalCenterRowPair(WeShopPersonalCenterView centerView)
  {
  }
}
