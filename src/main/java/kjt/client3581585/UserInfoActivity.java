/*
 * Clears BaseActivity's contentLayout and puts a UserInfoView in it, which shows and changes the
 * stored account.
 */
package kjt.client3581585;

import android.os.Bundle;

import unnamed.UserInfoView;

/**
 * The stored account: user name, password state, and login or logout.
 */
public class UserInfoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentLayout.removeAllViews();
		contentLayout.addView(new UserInfoView(this, this));
	}
}
