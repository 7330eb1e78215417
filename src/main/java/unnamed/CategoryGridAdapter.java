/*
 * Feeds ActionItem entries to the category grid of a CListGridView. Each bound row colours its
 * label by comparing its position with the grid's selected index, sets an icon for two of the
 * types, and attaches a CategoryClickListener for its item. Views are recycled through a
 * CategoryViewHolder stored in the tag. The gridView field is package-visible so the holder and
 * the listener can reach the grid.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.view.CListGridView;

/**
 * Adapter for the category strip. The selected index gets its own text colour, and types 10 and 11
 * get their own icons.
 */
public final class CategoryGridAdapter extends BaseAdapter
{
  final CListGridView gridView;
  /**
   * The caller's list, not a copy, and read on every call.
   */
  private ArrayList items;
  /**
   * Taken once from the grid's activity.
   */
  private LayoutInflater inflater;

  public CategoryGridAdapter(CListGridView paramCListGridView, ArrayList paramArrayList)
  {
    this.gridView = paramCListGridView;
    this.items = paramArrayList;
    this.inflater = ((LayoutInflater)CListGridView.getActivity(this.gridView).getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt) {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt) {
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    // A position outside the list throws, and an entry that is not an ActionItem throws
    // ClassCastException.
    ActionItem localActionItem = (ActionItem)this.items.get(paramInt);
    if (localActionItem != null) {
      CategoryViewHolder localCategoryViewHolder;
      // Reuses a recycled view only if it carries a holder. Otherwise it inflates a new view and
      // attaches one.
      if ((paramView != null) && (paramView.getTag() != null)) {
        // Any non-null tag is cast, so a recycled view tagged with another type throws
        // ClassCastException.
        localCategoryViewHolder = (CategoryViewHolder)paramView.getTag();
      } else {
        localCategoryViewHolder = new CategoryViewHolder(this);
        // A null parent drops the root layout parameters of category_grid_item.
        paramView = this.inflater.inflate(R.layout.category_grid_item, null);
        localCategoryViewHolder.label = ((TextView)paramView.findViewById(R.id.category_item_text));
        localCategoryViewHolder.icon = ((ImageView)paramView.findViewById(R.id.category_item_icon));
        paramView.setTag(localCategoryViewHolder);
      }
      // The colour is set on every bind because views are recycled between positions.
      if (CListGridView.getSelectedCategoryIndex(this.gridView) == paramInt) {
        // With index 2 selected, only the row at position 2 gets this colour; rows already on
        // screen change colour only when they are bound again.
        localCategoryViewHolder.label.setTextColor(this.gridView.getResources().getColor(R.color.category_text_selected));
      } else {
        localCategoryViewHolder.label.setTextColor(this.gridView.getResources().getColor(R.color.category_text_normal));
      }
      // Other types keep whatever icon the view already shows.
      if (localActionItem.type == 10) {
        localCategoryViewHolder.icon.setImageResource(R.drawable.category_coupon_icon);
      } else if (localActionItem.type == 11) {
        localCategoryViewHolder.icon.setImageResource(R.drawable.category_gift_icon);
      }
      // A new listener is made on each bind, so it always holds this row's current item.
      localCategoryViewHolder.label.setText(localActionItem.title);
      // The listener is on the label, so only taps on the text select the category.
      localCategoryViewHolder.label.setOnClickListener(new CategoryClickListener(this, localActionItem));
    }
    // For a null item, the recycled view, possibly null, is returned unchanged.
    return paramView;
  }
}
