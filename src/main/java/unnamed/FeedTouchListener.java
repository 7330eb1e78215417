/*
 * Forwards every touch on a row to the adapter's activity through handleTouch, and returns false
 * so normal touch handling carries on afterwards.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on a feed row closes the side menu; the row still gets the touch.
 */
final class FeedTouchListener implements View.OnTouchListener {
	private final FeedAdapter adapter;

	FeedTouchListener(FeedAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		adapter.activity.handleTouch();
		return false;
	}
}
