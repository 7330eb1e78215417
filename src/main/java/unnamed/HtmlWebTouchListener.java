/*
 * Requests focus on down or up only while the view lacks it, and returns false so the web view
 * still handles the touch itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the page gives it the focus, so that its fields take the keyboard.
 */
final class HtmlWebTouchListener implements View.OnTouchListener {
	private WebViewSetupTask setupTask;

	HtmlWebTouchListener(WebViewSetupTask setupTask) {
		this.setupTask = setupTask;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		if ((event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) && !v.hasFocus()) {
			v.requestFocus();
		}
		return false;
	}
}
