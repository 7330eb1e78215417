/*
 * Cancel button handler that does nothing itself; the AlertDialog closes on button clicks by
 * default.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.ShareActivity;

public final class ShareCancelListener implements DialogInterface.OnClickListener {
    public ShareCancelListener(ShareActivity a) {
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
