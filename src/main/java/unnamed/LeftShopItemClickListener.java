package unnamed;

import android.view.View;

/**
 * Opens the item in the left cell of a shop row.
 */
final class LeftShopItemClickListener implements View.OnClickListener {
	private ShopHomeAdapter adapter;
	private ListItem2 item;

	LeftShopItemClickListener(ShopHomeAdapter adapter, ListItem2 item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.dispatch(this.adapter.activity, this.item.action, null);
	}
}
