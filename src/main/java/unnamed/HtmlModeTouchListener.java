/*
 * Sets alpha to 0.5 on press and back to 1 on release or cancel; the cancel case restores the
 * button when the gesture is taken away.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims the home button while it is pressed; the click still goes to its click listener.
 */
final class HtmlModeTouchListener implements View.OnTouchListener {
	private WebViewSetupTask setupTask;

	HtmlModeTouchListener(WebViewSetupTask setupTask) {
		this.setupTask = setupTask;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setAlpha(0.5f);
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			v.setAlpha(1f);
		}
		return false;
	}
}
