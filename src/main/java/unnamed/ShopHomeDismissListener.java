/*
 * Closes the dialog whose button was tapped, whichever button it was; the shop-home view passed in
 * is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopHomeDismissListener
  implements DialogInterface.OnClickListener
{
  public ShopHomeDismissListener(WeShopShopHomeView homeView)
  {
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
