/*
 * Applies a successful logout: clears the login state in memory and preferences, returns result
 * 10099 with the isFromUserInfo flag, shows quit_success, finishes the activity and dismisses its
 * progress dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import kjt.client3581585.MyApplication;
import kjt.client3581585.OptionListActivity;
import kjt.client3581585.R;

final class ResultFinishRunnable implements Runnable {
    private LogoutTask logoutTask;

    ResultFinishRunnable(LogoutTask logout) {
        logoutTask = logout;
    }

    public final void run() {
        MyApplication.loggedIn = false;
        // ApiUrls.loginStr is cleared in the same expression that writes the empty string to
        // loginstr; commit writes synchronously, and UserInfoView treats an empty loginstr as
        // logged out.
        logoutTask.owner.owner.adapter.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", ApiUrls.loginStr = "").commit();
        Intent data = new Intent();
        data.putExtra("isFromUserInfo", logoutTask.owner.owner.adapter.activity.isFromUserInfo);
        logoutTask.owner.owner.adapter.activity.setResult(10099, data);
        Toast.makeText(logoutTask.owner.owner.adapter.activity, logoutTask.owner.owner.adapter.activity.getString(R.string.quit_success), Toast.LENGTH_SHORT).show();
        logoutTask.owner.owner.adapter.activity.finish();
        OptionListActivity.getProgressDialog(logoutTask.owner.owner.adapter.activity).dismiss();
    }
}
