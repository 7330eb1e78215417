/*
 * Resets the shop home view's search text, tag and category through its static accessors,
 * collapses the panel, then runs searchItems with the stored category and an empty keyword and
 * tag.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopShopHomeView;

/**
 * The "all categories" header searches the whole shop.
 */
final class HeaderClick implements View.OnClickListener {
	private ShopCategoryPanel panel;

	HeaderClick(ShopCategoryPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		WeShopShopHomeView.getSearchEdit(this.panel.owner).setText("");
		this.panel.collapse();
		WeShopShopHomeView.setCategoryId(this.panel.owner, 0L);
		WeShopShopHomeView.setSearchTag(this.panel.owner, "");
		this.panel.owner.searchItems(WeShopShopHomeView.getCategoryId(this.panel.owner), "", "");
	}
}
