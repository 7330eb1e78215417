/*
 * Clears BaseActivity's contentLayout and puts a RegisterView in it; the view carries out the
 * registration.
 */
package kjt.client3581585;

import android.os.Bundle;

import unnamed.RegisterView;

/**
 * Registration; on success the new user is logged in and it finishes with RESULT_OK.
 */
public class RegActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentLayout.removeAllViews();
		contentLayout.addView(new RegisterView(this, this));
	}
}
