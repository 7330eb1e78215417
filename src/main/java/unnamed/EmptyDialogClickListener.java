/*
 * A dialog button listener that does nothing on click; the view passed to the constructor is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopReceiverAddressAddView;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public EmptyDialogClickListener(WeShopReceiverAddressAddView view) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
