/*
 * Dialog button listener for an error on the order detail page. The page passed in is not stored,
 * so the listener has no effect on the page itself.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopOrderDetailPage;

public final class OrderDetailErrorDismissListener
  implements DialogInterface.OnClickListener
{
  public OrderDetailErrorDismissListener(WeShopOrderDetailPage page) {}
  
  /**
   * Only dismisses the dialog; the button index is ignored.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
