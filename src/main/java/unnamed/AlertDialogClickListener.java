/*
 * Handles a click on the dialog that AlertDialogActivity shows. For a result dialog, it maps the
 * activity's result type either to a setResult and finish pair or to a relaunch of main. For any
 * other dialog, it hands the activity's action item to ActionDispatcher. The listener keeps only
 * the activity, so every choice is read from it at click time.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import kjt.client3581585.component.AlertDialogActivity;
import kjt.client3581585.main;

public final class AlertDialogClickListener implements DialogInterface.OnClickListener {
    private AlertDialogActivity activity;

    public AlertDialogClickListener(AlertDialogActivity m_activity) {
        this.activity = m_activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (AlertDialogActivity.isResultDialog(activity)) {
            // Types 1, 2 and 6 pass the type itself as the result code before finishing. Any type
            // not listed finishes without setting a result. Types 7 and 8 start main and leave the
            // dialog activity running.
            switch (AlertDialogActivity.getResultType(this.activity)) {
                case 1:
                    activity.setResult(1);
                    activity.finish();
                    break;
                case 2:
                    activity.setResult(2);
                    activity.finish();
                    break;
                default:
                    activity.finish();
                    break;
                case 6:
                    activity.setResult(6);
                    activity.finish();
                    break;
                case 7:
                    // CLEAR_TOP together with SINGLE_TOP brings an existing main instance forward
                    // and delivers this intent to it, instead of stacking a new copy.
                    Intent intent1 = new Intent(this.activity, main.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清除目标activity之上的所有activity
                    intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//如果activiy已存在就不重新创建
                    this.activity.startActivity(intent1);
                    break;
                case 8:
                    Intent intent2 = new Intent(this.activity, main.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清除目标activity之上的所有activity
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//如果activiy已存在就不重新创建
                    // This is the same relaunch as type 7, plus a RELOAD extra set to true for
                    // main to read.
                    intent2.putExtra("RELOAD", true);
                    this.activity.startActivity(intent2);
                    break;
            }
        } else if (AlertDialogActivity.getActionItem(activity) != null) {
            // No SelectDialogListener is passed here, unlike the multi-action dispatches in the
            // module page listeners.
            ActionDispatcher.dispatch(this.activity, AlertDialogActivity.getActionItem(this.activity), null);
        }
    }
}
