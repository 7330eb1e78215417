/*
 * Submits the login form. The trimmed username and password are passed to a LoginRunnable on a new
 * thread, so the network request runs off the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import kjt.client3581585.LoginActivity;

final class LoginClickListener implements View.OnClickListener {
	/**
	 * Package-visible so LoginRunnable can reach the form and, through it, the activity.
	 */
	final LoginFormView form;
	private EditText username;
	private EditText password;
	
	LoginClickListener(LoginFormView f, LoginActivity a, EditText username, EditText password) {
		form = f;
		this.username = username;
		this.password = password;
	}
	
	@Override
	public final void onClick(View clickedView) {
		String usernameText = username.getText().toString().trim();
		String passwordText = password.getText().toString().trim();
		// Both fields must be non-empty after trimming; otherwise the click does nothing.
		if (usernameText != null && passwordText != null && !usernameText.equals("") && !passwordText.equals(""))
		{
			new Thread(new LoginRunnable(this, usernameText, passwordText)).start();
		}
	}
}
