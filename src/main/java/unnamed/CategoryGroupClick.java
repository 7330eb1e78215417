/*
 * Handles taps on category group headers. A group with no children works as a selectable category
 * and at once triggers the same reset-and-search as a child tap. Every tapped group also swaps its
 * arrow image to match the state it is about to enter.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopShopHomeView;

final class CategoryGroupClick implements ExpandableListView.OnGroupClickListener
{

	CategoryGroupClick(ShopCategoryPanel panel, ArrayList groups)
	{
		this.panel = panel;
		this.groups = groups;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
	{
		CategoryGroup group = (CategoryGroup)groups.get(groupPosition);
		// a group without children is a category on its own: search it directly
		if (group.children.size() == 0)
		{
			WeShopShopHomeView.getSearchEdit(this.panel.owner).setText("");
			this.panel.collapse();
			WeShopShopHomeView.setCategoryId(this.panel.owner, group.id);
			WeShopShopHomeView.setSearchTag(this.panel.owner, "");
			this.panel.owner.searchItems(WeShopShopHomeView.getCategoryId(this.panel.owner), "", "");
		}
		// This check runs before the list toggles the group, so an expanded group gets the
		// collapsed arrow and a collapsed group gets the expanded arrow.
		if (this.panel.list.isGroupExpanded(groupPosition))
			((ImageView)v.findViewById(R.id.category_arrow)).setImageResource(R.drawable.category_arrow_collapsed);
		else
			((ImageView)v.findViewById(R.id.category_arrow)).setImageResource(R.drawable.category_arrow_expanded);
		// Returning false lets the ExpandableListView carry out its default expand or collapse of
		// the group.
		return false;
	}

	private ShopCategoryPanel panel;
	private ArrayList groups;
}
