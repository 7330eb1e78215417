/*
 * View touch listener that passes each touch to the activity's handleTouch, whatever the view or
 * event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.BaseActivity;

public final class ActivityTouchListener
	implements android.view.View.OnTouchListener {

	private BaseActivity activity;

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		activity.handleTouch();
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}

	public ActivityTouchListener(BaseActivity baseactivity) {
		super();
		activity = baseactivity;
	}
}
