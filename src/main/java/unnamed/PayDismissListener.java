/*
 * Dialog button that only dismisses its dialog; the activity passed to the constructor is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.WeShopPayActivity;

public final class PayDismissListener implements DialogInterface.OnClickListener {
    public PayDismissListener(WeShopPayActivity a) {
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
