/*
 * Builds the login screen from the login_form layout. It connects the login button to a
 * LoginClickListener holding the two text fields and sets the activity header to the login title.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.LoginActivity;
import kjt.client3581585.R;

public final class LoginFormView extends RelativeLayout {
	/**
	 * Read by LoginRunnable, through the click listener, to reach the login activity.
	 */
	final LoginActivity activity;
	
	public LoginFormView(LoginActivity a, Context context) {
		super(context);
		activity = a;
		inflate(context, R.layout.login_form, this);
		EditText username = (EditText) findViewById(R.id.login_username);
		EditText password = (EditText) findViewById(R.id.login_password);
		((TextView) findViewById(R.id.login_button)).setOnClickListener(new LoginClickListener(this, a, username, password));
		a.setHeader(getResources().getString(R.string.login_title), null);
	}
}
