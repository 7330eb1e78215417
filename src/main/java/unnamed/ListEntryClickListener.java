/*
 * A click dispatches the entry's action with the adapter's activity; when the entry has no action,
 * the click does nothing.
 */
package unnamed;

import android.view.View;

/**
 * Opens the action of a product's album entry.
 */
final class ListEntryClickListener implements View.OnClickListener {
	private CommodityListAdapter adapter;
	private BannerEntry entry;

	ListEntryClickListener(CommodityListAdapter adapter, BannerEntry entry) {
		this.adapter = adapter;
		this.entry = entry;
	}

	@Override
	public final void onClick(View v) {
		if (entry.action != null) {
			ActionDispatcher.dispatch(adapter.activity, entry.action, null);
		}
	}
}
