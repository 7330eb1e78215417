/*
 * Returns true for every event, so this view takes the whole gesture. Only ACTION_UP calls the
 * application's exit, so a press alone does nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.MyApplication;

/**
 * The toolbar's close button: lifting the finger on it leaves the app.
 */
final class HtmlModeSwipeListener implements View.OnTouchListener {
	private WebViewSetupTask setupTask;

	HtmlModeSwipeListener(WebViewSetupTask setupTask) {
		this.setupTask = setupTask;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			MyApplication.instance.exit();
		}
		return true;
	}
}
