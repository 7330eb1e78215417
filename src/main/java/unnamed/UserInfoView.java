/*
 * Builds the user info screen from the "login" preferences: it inflates userinfoview into itself,
 * sets the activity header, and fills the name, password and login status lines. Tapping the
 * status line goes to LoginStatusClickListener with the loginstr read here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.R;
import kjt.client3581585.UserInfoActivity;

public final class UserInfoView extends RelativeLayout {
    final UserInfoActivity activity;

    public UserInfoView(UserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.userinfoview, this);
        activity.setHeader(getResources().getString(R.string.user_operacity), null);
        SharedPreferences settings = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        String userName = settings.getString("username", "");
        String password = settings.getString("password", "");
        TextView userNameView = (TextView) findViewById(R.id.Uv_username);
        userNameView.setText(activity.getString(R.string.user_name) + "：" + userName);
        TextView userPowerView = (TextView) findViewById(R.id.Uv_password);
        // The stored password is never displayed: a non-empty value is replaced by have_set, and
        // an empty one leaves the line ending at the colon.
        if (!password.equals("")) {
            password = activity.getString(R.string.have_set);
        }
        userPowerView.setText(activity.getString(R.string.password) + "：" + password);
        TextView userStatusView = (TextView) findViewById(R.id.User_Status);
        String loginStatus = activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
        // Only the logged-out case sets text here; otherwise the layout's own text remains.
        if (loginStatus.equals("")) {
            userStatusView.setText(getResources().getString(R.string.user_login));
        }
        userStatusView.setOnClickListener(new LoginStatusClickListener(this, activity, loginStatus));
    }
}
