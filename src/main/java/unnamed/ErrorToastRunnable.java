package unnamed;

import android.widget.Toast;

import kjt.client3581585.OptionListActivity;
import kjt.client3581585.R;

final class ErrorToastRunnable implements Runnable {
    private LogoutTask outer;

    ErrorToastRunnable(LogoutTask logout) {
        outer = logout;
    }

    public final void run() {
        Toast.makeText(outer.owner.owner.adapter.activity, outer.owner.owner.adapter.activity.getString(R.string.quit_failed), Toast.LENGTH_SHORT).show();
        OptionListActivity.getProgressDialog(outer.owner.owner.adapter.activity).dismiss();
    }
}
