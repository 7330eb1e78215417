/*
 * Touch handler for a feed row: it calls the activity's handleTouch on every event and swaps the
 * row background between the selected colour and its striped colour.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.R;

/**
 * A touched row of a feed shows the selected colour until it is let go; a touch also closes the
 * side menu.
 */
final class RowTouchListener implements View.OnTouchListener {
	private final FeedAdapter adapter;
	private final int position;

	RowTouchListener(FeedAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		adapter.activity.handleTouch();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(R.color.list_row_selected));
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Odd rows such as 3 return to grey_light, even rows such as 4 to background; move
			// events keep the pressed colour.
			view.setBackgroundColor(view.getResources().getColor(position % 2 == 1 ? R.color.grey_light : R.color.background));
		}
		// false leaves the event unconsumed, so the row's click handling still runs.
		return false;
	}
}
