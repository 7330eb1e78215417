/*
 * Handles a tap on the login status text of UserInfoView by showing one of two dialogs, chosen by
 * the login string captured when the listener was built. An empty string offers login,
 * registration or skipping through LoginNavListener, RegisterNavListener and SkipLoginListener.
 * Any other value asks to confirm logout via LocalLogoutConfirmListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.UserInfoActivity;

final class LoginStatusClickListener implements View.OnClickListener {
    private String loginStr;
    final UserInfoView view;

    LoginStatusClickListener(UserInfoView view, UserInfoActivity activity, String loginStr) {
        this.view = view;
        this.loginStr = loginStr;
    }

    public final void onClick(View v) {
        // The string is not re-read from preferences here, so a logout done elsewhere is only seen
        // once UserInfoView is rebuilt.
        if (this.loginStr.equals("")) {
            new AlertDialog.Builder(this.view.activity)
                    .setIcon(R.drawable.dialog_icon).setTitle(
                            R.string.init_data_title).setMessage(
                            this.view.activity.getString(R.string.string_login))
                    .setPositiveButton(R.string.need_login_in, new LoginNavListener(this))
                    .setNeutralButton(R.string.immediately_reg, new RegisterNavListener(this))
                    .setNegativeButton(R.string.immediately_passby, new SkipLoginListener(this)).show();
            return;
        }
        new AlertDialog.Builder(this.view.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(R.string.logout_confirm).setPositiveButton(R.string.ok, new LocalLogoutConfirmListener(this)).setNegativeButton(R.string.cancel_button, new LogoutCancelListener(this)).show();
    }
}
