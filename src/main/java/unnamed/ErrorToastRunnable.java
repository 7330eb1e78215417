/*
 * Reports a failed logout: shows the quit_failed toast and dismisses the progress dialog of the
 * activity reached through the LogoutTask owner chain.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.OptionListActivity;
import kjt.client3581585.R;

final class ErrorToastRunnable implements Runnable {
    private LogoutTask logoutTask;

    ErrorToastRunnable(LogoutTask logout) {
        logoutTask = logout;
    }

    public final void run() {
        Toast.makeText(logoutTask.owner.owner.adapter.activity, logoutTask.owner.owner.adapter.activity.getString(R.string.quit_failed), Toast.LENGTH_SHORT).show();
        OptionListActivity.getProgressDialog(logoutTask.owner.owner.adapter.activity).dismiss();
    }
}
