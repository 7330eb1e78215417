/*
 * Grid adapter for image items. Each cell is a square MyGridImageView of the grid's cell size,
 * loaded through the activity's image loader from a URL built for that size. Its click goes to
 * GridItemClickListener with its ListItem. The list is the grid's image item list, which
 * GridDataLoader assigns to items again before notifying on later pages.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.component.MyGridImageView;
import kjt.client3581585.view.CListGridView;

public final class GridImageAdapter extends BaseAdapter
{
  private CListGridView gridView;
  /**
   * Package-visible so that GridDataLoader can set it again before calling notifyDataSetChanged.
   */
  ArrayList items;
  BaseActivity activity;

  GridImageAdapter(CListGridView paramCListGridView, BaseActivity paramBaseActivity)
  {
    this.gridView = paramCListGridView;
    this.items = CListGridView.getImageItems(this.gridView);
    this.activity = paramBaseActivity;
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
    MyGridImageView localMyGridImageView1 = null;
    ListItem localListItem = (ListItem)this.items.get(paramInt);
    // When there is no view to reuse and the item is null, null is returned and no view is
    // created.
    if (paramView == null) {
      if (localListItem == null) {
        return localMyGridImageView1;
      }
      localMyGridImageView1 = new MyGridImageView(this.activity, true);
      // Width and height both use the cell size, so every new cell is square; for example, a cell
      // size of 120 gives 120 by 120.
      localMyGridImageView1.setLayoutParams(new AbsListView.LayoutParams(CListGridView.getCellSize(this.gridView), CListGridView.getCellSize(this.gridView)));

      localMyGridImageView1.setAdjustViewBounds(false);
    } else {
      localMyGridImageView1 = (MyGridImageView)paramView;
    }

    // The cell size is passed as both dimensions to the URL builder and to the loader's target
    // size.
    this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, localListItem.imageUrl, CListGridView.getCellSize(this.gridView), CListGridView.getCellSize(this.gridView)), localMyGridImageView1, this.activity.defaultImage, CListGridView.getCellSize(this.gridView), CListGridView.getCellSize(this.gridView), null, 0);

    localMyGridImageView1.setClickable(true);

    // A new listener on each bind ties the cell to the item at this position and replaces the
    // listener from a reused view.
    localMyGridImageView1.setOnClickListener(new GridItemClickListener(this, localListItem));

    return localMyGridImageView1;
  }
}
