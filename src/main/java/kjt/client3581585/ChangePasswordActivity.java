/*
 * Hosts a ChangePasswordView in BaseActivity's content layout and exposes a Handler, created on
 * the thread that builds the activity, through a static getter.
 */
package kjt.client3581585;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangePasswordView;

public class ChangePasswordActivity extends BaseActivity{

	private Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentLayout.removeAllViews();
		contentLayout.addView(new ChangePasswordView(this,this));
	}

	public static Handler getHandler(ChangePasswordActivity instance) {
		return instance.handler;
	}

	
}
