/*
 * Logs the user out on this device when the dialog is confirmed. It blanks the in-memory login
 * string and the saved login entries, clears the saved TSID and the haveSend flag, reports result
 * code 1 to the caller and closes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LocalLogoutConfirmListener implements DialogInterface.OnClickListener {
    private LoginStatusClickListener owner;

    LocalLogoutConfirmListener(LoginStatusClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ApiUrls.loginStr = "";
        SharedPreferences settings = this.owner.view.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("loginstr", "");
        editor.putString("username", "");
        editor.putString("password", "");
        // commit writes synchronously, so the cleared login is on disk before the activity
        // finishes.
        editor.commit();
        this.owner.view.activity.setResult(1);
        PreferenceWriter pw = new PreferenceWriter(this.owner.view.activity.getBaseContext().getSharedPreferences("kjt.client3581585_preferences", Context.MODE_PRIVATE));
        pw.putString("TSID", "");
        pw.putBoolean("haveSend", false);
        this.owner.view.activity.finish();
    }
}
