/*
 * Colours a list row while it is touched: ACTION_DOWN paints the pressed colour, and UP or CANCEL
 * restores the striped colour chosen from the row's position.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kjt.client3581585.R;

/**
 * Marks a list row while it is pressed and gives it back its odd/even colour after; the touch is
 * not consumed, so the row's click still comes. A content list's touch also closes the side menu.
 */
public final class ItemTouchListener implements View.OnTouchListener {
	private FullListAdapter adapter;
	private int position;

	/**
	 * This constructor keeps no adapter, so touches on these rows never call handleTouch.
	 */
	public ItemTouchListener(FileListAdapter adapter, int position) {
		this.position = position;
	}

	ItemTouchListener(FullListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (adapter != null) {
			adapter.activity.handleTouch();
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(R.color.list_row_pressed));
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// For example, position 3 gives 3 % 2 == 1 and the odd colour; position 0 gives the
			// even colour.
			view.setBackgroundColor(view.getResources().getColor(position % 2 == 1 ? R.color.list_row_odd : R.color.list_row_even));
		}
		return false;
	}
}
