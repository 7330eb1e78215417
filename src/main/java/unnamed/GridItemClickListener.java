/*
 * Click listener tying a grid image to its ListItem. The adapter supplies the activity used for
 * dispatch.
 */
package unnamed;

import android.view.View;

/**
 * A tap on an image of the grid opens its first action.
 */
final class GridItemClickListener implements View.OnClickListener {
	private final GridImageAdapter adapter;
	private final ListItem item;

	GridItemClickListener(GridImageAdapter adapter, ListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// An item with no actions ignores the tap instead of failing on get(0).
		if (item.actions.size() > 0) {
			ActionDispatcher.dispatch(adapter.activity, item.actions.get(0), null);
		}
	}
}
