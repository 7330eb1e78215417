/*
 * Binds one item to its adapter's activity, so a tap dispatches the item's first action with no
 * group; an item without actions does nothing.
 */
package unnamed;

import android.view.View;

/**
 * A tap on the image of a text cell (or of the ad) opens its first action.
 */
final class GridTextClickListener implements View.OnClickListener {
	private final GridImageTextAdapter adapter;
	private final ListItem item;

	GridTextClickListener(GridImageTextAdapter adapter, ListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		if (item.actions.size() > 0) {
			ActionDispatcher.dispatch(adapter.activity, item.actions.get(0), null);
		}
	}
}
