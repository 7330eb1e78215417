/*
 * Closes the dialog whose button was clicked, whatever the button; the logistics view given to the
 * constructor is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopLogisticView;

public final class DismissDialogClickListener
  implements DialogInterface.OnClickListener
{
  public DismissDialogClickListener(WeShopLogisticView paramWeShopLogisticView)
  {
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
