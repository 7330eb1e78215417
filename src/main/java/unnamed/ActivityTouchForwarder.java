/*
 * Touch-event callback that ignores the event itself and forwards each call to the activity's
 * handleTouch method.
 */
package unnamed;

import android.view.MotionEvent;

import kjt.client3581585.BaseActivity;

public final class ActivityTouchForwarder
	implements TouchEventListener {

	private BaseActivity activity;

	@Override
	public final void onTouchEvent(MotionEvent motionevent) {
		activity.handleTouch();
	}

	public ActivityTouchForwarder(BaseActivity baseactivity) {
		super();
		activity = baseactivity;
	}
}
