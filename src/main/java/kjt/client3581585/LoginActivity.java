/*
 * Keeps BaseActivity's title bar and menu but replaces whatever page onCreate built with a
 * LoginFormView. It keeps its own private handler, read through getHandler, which hides the
 * inherited public one.
 */
package kjt.client3581585;

import android.os.Bundle;
import android.os.Handler;

import unnamed.LoginFormView;

/**
 * Login with user name and password; on success it finishes with RESULT_OK.
 */
public class LoginActivity extends BaseActivity {

	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs after super.onCreate, so the page built from the action type is dropped before
		// the form is added.
		contentLayout.removeAllViews();
		contentLayout.addView(new LoginFormView(this, this));
	}

	public static Handler getHandler(LoginActivity instance) {
		return instance.handler;
	}
}
