/*
 * Records this row's position as the adapter's focusedPosition on every touch event, and returns
 * false so the field still handles the touch and takes focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on a remark field makes its row the one whose field keeps the focus on rebind.
 */
final class RemarkTouchListener implements View.OnTouchListener {
	private OrderCartAdapter adapter;
	private int position;

	RemarkTouchListener(OrderCartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public boolean onTouch(View view, MotionEvent event) {
		adapter.focusedPosition = position;
		return false;
	}
}
