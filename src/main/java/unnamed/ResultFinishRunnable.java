package unnamed;

import android.content.Intent;
import android.widget.Toast;

import kjt.client3581585.MyApplication;
import kjt.client3581585.OptionListActivity;
import kjt.client3581585.R;

final class ResultFinishRunnable implements Runnable {
    private LogoutTask outer;

    ResultFinishRunnable(LogoutTask logout) {
        outer = logout;
    }

    public final void run() {
        MyApplication.loggedIn = false;
        Intent i2 = new Intent();
        i2.putExtra("isFromUserInfo", outer.owner.parent.parent.activity.isFromUserInfo);
        outer.owner.parent.parent.activity.setResult(10099, i2);
        Toast.makeText(outer.owner.parent.parent.activity, outer.owner.parent.parent.activity.getString(R.string.quit_success), 0).show();
        outer.owner.parent.parent.activity.finish();
        OptionListActivity.getDialog(outer.owner.parent.parent.activity).dismiss();
    }
}
