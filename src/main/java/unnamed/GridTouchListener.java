/*
 * Calls handleTouch on the adapter's activity for every touch action, including down, move and up,
 * and never consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on a cell of the image-and-text grid closes the side menu; the cell still gets it.
 */
final class GridTouchListener implements View.OnTouchListener {
	private final GridImageTextAdapter adapter;

	GridTouchListener(GridImageTextAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		adapter.activity.handleTouch();
		return false;
	}
}
