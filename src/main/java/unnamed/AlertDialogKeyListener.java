/*
 * Key listener for AlertDialogActivity's dialog. It holds the activity so that a Back press can
 * end it together with the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kjt.client3581585.component.AlertDialogActivity;

public final class AlertDialogKeyListener implements DialogInterface.OnKeyListener {


    private AlertDialogActivity activity;

    public AlertDialogKeyListener(AlertDialogActivity activity) {
        this.activity = activity;
    }

    /**
     * The key action is not checked, so both the down and the up event of Back reach the dismiss
     * branch.
     */
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Back closes the dialog and finishes the activity. Returning true consumes every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialogInterface.dismiss();
            this.activity.finish();
        }
        return true;
    }
}
