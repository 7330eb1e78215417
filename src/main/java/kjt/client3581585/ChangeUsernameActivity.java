/*
 * Hosts a ChangeUsernameView in BaseActivity's content layout and exposes a Handler, created on
 * the thread that builds the activity, through a static getter.
 */
package kjt.client3581585;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangeUsernameView;

public class ChangeUsernameActivity extends BaseActivity{
	
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentLayout.removeAllViews();
		contentLayout.addView(new ChangeUsernameView(this,this));
	}

	public static Handler getHandler(ChangeUsernameActivity instance) {
		return instance.handler;
	}
}
