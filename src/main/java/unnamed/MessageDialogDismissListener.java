/*
 * Dialog button handler that only closes the dialog it was pressed in.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopMessageLastListView;

public final class MessageDialogDismissListener
  implements DialogInterface.OnClickListener
{
  public MessageDialogDismissListener(WeShopMessageLastListView paramWeShopMessageLastListView) {}
  
  /**
   * The same handler works for any button, since the button index is not read.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
