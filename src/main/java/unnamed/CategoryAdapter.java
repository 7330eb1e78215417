/*
 * Supplies the two-level list of the shop home's category panel. Each group is a CategoryGroup
 * whose children list holds CategoryItem entries. Rows are inflated once and then reused through
 * view holders kept in each row's tag. Group rows show an arrow only when the group has children.
 * Child rows get a click listener that starts a category search through the owning panel. Ids are
 * plain positions and reported as not stable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

final class CategoryAdapter extends BaseExpandableListAdapter
{
	final ShopCategoryPanel panel;
	/**
	 * Replaced by the list passed to the constructor. The panel hands the same list to
	 * CategoryGroupClick, so both look up groups by the same position.
	 */
	private ArrayList groups = new ArrayList();
	private BaseActivity activity;
	private LayoutInflater inflater;

	@Override
	public final Object getChild(int groupPosition, int childPosition)
	{
		return (CategoryItem)((CategoryGroup)this.groups.get(groupPosition)).children.get(childPosition);
	}

	@Override
	public final Object getGroup(int groupPosition)
	{
		return (CategoryGroup)this.groups.get(groupPosition);
	}


	public CategoryAdapter(ShopCategoryPanel panel, BaseActivity activity, ArrayList groups)
	{
		this.panel = panel;
		this.activity = activity;
		this.groups = groups;
		this.inflater = LayoutInflater.from(this.activity);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition)
	{
		// Child ids repeat across groups (the first child of every group has id 0), which fits
		// hasStableIds returning false.
		return childPosition;
	}

	@Override
	public final int getChildrenCount(int groupPosition)
	{
		return ((CategoryGroup)this.groups.get(groupPosition)).children.size();
	}

	@Override
	public final View getChildView(int groupPosition, int itemPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		ChildViewHolder cViewHolder;
		// A null convertView means no recycled row is available. Otherwise the holder saved in the
		// tag avoids repeated findViewById calls.
		if (convertView == null)
		{
			cViewHolder = new ChildViewHolder(this.panel);
			convertView = this.inflater.inflate(R.layout.shop_category_child_item, null);
			cViewHolder.title = ((TextView)convertView.findViewById(R.id.item_title));
			convertView.setTag(cViewHolder);
		}
		else
		{
			cViewHolder = (ChildViewHolder)convertView.getTag();
		}
		CategoryItem item = (CategoryItem)((CategoryGroup)this.groups.get(groupPosition)).children.get(itemPosition);
		// A null or empty name skips setText, so the title keeps whatever text the reused row last
		// showed.
		if ((item.name != null) && (!item.name.equals("")))
			cViewHolder.title.setText(item.name);
		// A fresh listener is attached on every bind, so a recycled row searches the item it now
		// shows, not the one it was created for.
		convertView.setOnClickListener(new CategoryChildClick(this, item));
		return convertView;
	}

	@Override
	public final int getGroupCount()
	{
		return this.groups.size();
	}

	@Override
	public final long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		GroupViewHolder holder;
		if (convertView == null)
		{
			holder = new GroupViewHolder(this.panel);
			convertView = this.inflater.inflate(R.layout.shop_category_group_item, null);
			holder.title = ((TextView)convertView.findViewById(R.id.item_title));
			holder.arrow = ((ImageView)convertView.findViewById(R.id.category_arrow));
			convertView.setTag(holder);
		}
		else
		{
			holder = (GroupViewHolder)convertView.getTag();
		}
		CategoryGroup group = (CategoryGroup)this.groups.get(groupPosition);
		// the arrow is only shown for groups that have children
		if (group.children.size() == 0)
			holder.arrow.setVisibility(View.INVISIBLE);
		else
			holder.arrow.setVisibility(View.VISIBLE);
		if ((group.name != null) && (!group.name.equals("")))
			holder.title.setText(group.name);
		return convertView;
	}

	@Override
	public final boolean hasStableIds()
	{
		return false;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}

}
