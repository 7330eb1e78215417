package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kjt.client3581585.component.AlertDialogActivity;

public final class AlertDialogKeyListener implements DialogInterface.OnKeyListener {


    private AlertDialogActivity activity;

    public AlertDialogKeyListener(AlertDialogActivity activity) {
        this.activity = activity;
    }

    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Key code 4 is back, which closes the dialog and finishes the activity. Returning true
        // consumes every key.
        if (i == 4) {
            dialogInterface.dismiss();
            this.activity.finish();
        }
        return true;
    }
}
