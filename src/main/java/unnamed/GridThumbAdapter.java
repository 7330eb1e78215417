/*
 * Grid adapter for content items, drawing each one as a square, centered MyGridImageView of the
 * grid's cell size whose image is loaded through the activity's image loader. A click on a cell
 * goes to ThumbClickListener, which reloads the grid at page 1 with the request's target set to
 * that item's id. The list is the grid's content item list, which GridDataLoader assigns again
 * before notifying on later pages.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.component.MyGridImageView;
import kjt.client3581585.view.CListGridView;

public final class GridThumbAdapter extends BaseAdapter
{
  final CListGridView gridView;
  ArrayList items;
  private BaseActivity activity;

  GridThumbAdapter(CListGridView paramCListGridView, BaseActivity paramBaseActivity)
  {
    this.gridView = paramCListGridView;
    // Read once here; GridDataLoader replaces this field directly when it appends later pages.
    this.items = CListGridView.getContentItems(this.gridView);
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
    if (paramView == null) {
      // When there is no view to reuse and the item is null, null is returned and no view is
      // created.
      if ((ContentListItem)this.items.get(paramInt) == null) {
        return localMyGridImageView1;
      }
      localMyGridImageView1 = new MyGridImageView(this.activity, true);
      localMyGridImageView1.setLayoutParams(new AbsListView.LayoutParams(CListGridView.getCellSize(this.gridView), CListGridView.getCellSize(this.gridView)));

      localMyGridImageView1.setAdjustViewBounds(false);
      localMyGridImageView1.setScaleType(ImageView.ScaleType.CENTER);
    }
    else {
      localMyGridImageView1 = (MyGridImageView)paramView;
    }

    ContentListItem item = (ContentListItem)this.items.get(paramInt);

    // Only the cell size goes into the URL, and the loader gets the cell size as width and 0 as
    // height; CENTER then shows the image unscaled in the cell.
    this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, item.imageUrl, CListGridView.getCellSize(this.gridView)), localMyGridImageView1, this.activity.defaultImage, CListGridView.getCellSize(this.gridView), 0, null, 0);

    localMyGridImageView1.setClickable(true);
    // A new listener on each bind ties the cell to this position's item and replaces the listener
    // from a reused view.
    localMyGridImageView1.setOnClickListener(new ThumbClickListener(this, item));

    return localMyGridImageView1;
  }
}
