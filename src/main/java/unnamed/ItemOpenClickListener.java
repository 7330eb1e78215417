/*
 * Click handler that dispatches its one ActionItem through ActionDispatcher, using the adapter's
 * context and no follow-up listener.
 */
package unnamed;

import android.view.View;

/**
 * Opens a home row's action.
 */
final class ItemOpenClickListener implements View.OnClickListener {
	private MainListAdapter adapter;
	private ActionItem item;

	ItemOpenClickListener(MainListAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		ActionDispatcher.dispatch(adapter.context, item, null);
	}
}
