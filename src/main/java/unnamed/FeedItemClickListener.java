/*
 * Opens the first action of a feed row when it is tapped.
 */
package unnamed;

import android.view.View;

/**
 * A tap on a feed row opens its first action.
 */
final class FeedItemClickListener implements View.OnClickListener {
	private final FeedAdapter adapter;
	private final ListItem item;

	FeedItemClickListener(FeedAdapter adapter, ListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// A row without actions ignores the tap; rows with several actions open only the first.
		if (item.actions.size() > 0) {
			ActionDispatcher.dispatch(adapter.activity, item.actions.get(0), null);
		}
	}
}
