/*
 * Closes the dialog whose button was clicked, whatever the button; the cart view given to the
 * constructor is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopOrderCartView;

public final class CartDismissDialogClickListener
  implements DialogInterface.OnClickListener
{
  public CartDismissDialogClickListener(WeShopOrderCartView paramWeShopOrderCartView)
  {
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
