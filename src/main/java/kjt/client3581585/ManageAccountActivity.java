/*
 * Keeps BaseActivity's title bar and side menu but replaces the page built from the action with a
 * ManageAccountView.
 */
package kjt.client3581585;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountView;

/**
 * Account rows: change user name, change password, log in, user info.
 */
public class ManageAccountActivity extends BaseActivity {
	public ListView menuList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentLayout.removeAllViews();
		contentLayout.addView(new ManageAccountView(this, this));
	}
}
