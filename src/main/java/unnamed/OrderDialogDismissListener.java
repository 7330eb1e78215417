/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the constructor ignores
 * its order view argument.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopMyOrderView;

public final class OrderDialogDismissListener
  implements DialogInterface.OnClickListener
{
  public OrderDialogDismissListener(WeShopMyOrderView paramWeShopMyOrderView)
  {
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
