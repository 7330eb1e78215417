/*
 * Title and numeric id for one option row; the activity argument is not stored.
 */
package unnamed;

import kjt.client3581585.OptionListActivity;

public final class OptionItem
{
  public OptionItem(OptionListActivity activity, String title, int itemId)
  {
    this.title = title;
    this.itemId = itemId;
  }

  String title;
  int itemId;
}
