/*
 * A click hands the product's own action to ActionDispatcher, with the adapter's activity as
 * context and a null third argument.
 */
package unnamed;

import android.view.View;

/**
 * Opens the item in the left cell of a shop row.
 */
final class LeftShopItemClickListener implements View.OnClickListener {
	private ShopHomeAdapter adapter;
	private ProductItem item;

	LeftShopItemClickListener(ShopHomeAdapter adapter, ProductItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.dispatch(this.adapter.activity, this.item.action, null);
	}
}
