/*
 * Touch listener for one option row that holds its adapter and row position; it changes only the
 * row's background colour.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.R;

/**
 * Marks the touched option row while the finger is on it; the click itself goes on.
 */
final class OptionTouchListener implements View.OnTouchListener {
	private OptionAdapter adapter;
	private int position;

	OptionTouchListener(OptionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		// Down paints the pressed colour from resources; up and cancel reset it to transparent, so
		// a cancelled gesture also clears it.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(adapter.activity.getResources().getColor(R.color.option_pressed));
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			v.setBackgroundColor(Color.TRANSPARENT);
		}
		// Returning false leaves the event unconsumed, so the row's click handling still runs.
		return false;
	}
}
