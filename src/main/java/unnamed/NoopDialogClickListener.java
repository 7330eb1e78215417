/*
 * Dialog button handler whose click does nothing; the login view given to the constructor is not
 * stored.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopLoginView;

public final class NoopDialogClickListener
  implements DialogInterface.OnClickListener
{
  public NoopDialogClickListener(WeShopLoginView paramWeShopLoginView)
  {
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
