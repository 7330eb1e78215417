/*
 * Binds one item to its adapter's activity, so a tap dispatches the item's first action with no
 * group; an item without actions ignores the tap.
 */
package unnamed;

import android.view.View;

/**
 * A tap on an image cell opens its first action.
 */
final class GridRowClickListener implements View.OnClickListener {
	private final GridImageTextAdapter adapter;
	private final ListItem item;

	GridRowClickListener(GridImageTextAdapter adapter, ListItem item) {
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
