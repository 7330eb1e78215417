/*
 * Handles a tap on a category entry. It collapses the panel, clears the search field and tag,
 * stores the item's id as the current category, and runs a search for that category with an empty
 * tag and keywords.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopShopHomeView;

final class CategoryChildClick implements View.OnClickListener
{

	CategoryChildClick(CategoryAdapter categoryAdapter, CategoryItem categoryItem)
	{
		this.adapter = categoryAdapter;
		this.item = categoryItem;
	}

	@Override
	public final void onClick(View v)
	{
		this.adapter.panel.collapse();
		WeShopShopHomeView.getSearchEdit(this.adapter.panel.owner).setText("");
		// The id is stored first because the search call reads it back from the view.
		WeShopShopHomeView.setCategoryId(this.adapter.panel.owner, this.item.id);
		WeShopShopHomeView.setSearchTag(this.adapter.panel.owner, "");
		this.adapter.panel.owner.searchItems(WeShopShopHomeView.getCategoryId(this.adapter.panel.owner), "", "");
	}

	private CategoryAdapter adapter;
	private CategoryItem item;
}
