/*
 * Adapter for the full list screen. It binds each entry of an item list to a row inflated from one
 * layout, and reuses rows the list passes back. Row backgrounds alternate between the odd and even
 * colors. A ContentHeaderItem becomes a load-more row whose click goes to FullItemClickListener.
 * Any other item shows its icon through the activity's image loader, its title as HTML, and an
 * action button whose listener depends on how many actions the item has.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.CListFullView;

public final class FullListAdapter extends BaseListAdapter
{
  /**
   * Package-visible so the click listeners can drive paging through the static CListFullView
   * helpers.
   */
  final CListFullView listView;
  /**
   * Holds the same list reference that the constructor passes to the superclass; rows read it by
   * position, so list order is display order.
   */
  ArrayList items;
  private int itemLayoutId;
  BaseActivity activity;
  private LayoutInflater inflater;

  FullListAdapter(CListFullView paramCListFullView, BaseActivity paramBaseActivity, ImageCache paramImageCache, ArrayList paramArrayList)
  {
    super(paramBaseActivity, paramImageCache, paramArrayList);
    this.listView = paramCListFullView;
    this.items = paramArrayList;
    this.itemLayoutId = R.layout.full_list_item;
    this.activity = paramBaseActivity;
    this.inflater = ((LayoutInflater)paramBaseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
    // Ids are plain positions, so an id stays tied to an item only while the list is unchanged.
    return paramInt;
  }

  /**
   * Reuses the given view when there is one, and otherwise inflates the row without attaching it
   * to the parent. Most fields below are set explicitly because a reused row can still carry
   * another item's state.
   */
  @Override
  public final View getItemView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    int i = this.itemLayoutId;
    View localView1;
    if (paramView == null)
      localView1 = this.inflater.inflate(i, paramViewGroup, false);
    else
      localView1 = paramView;
    ContentListItem item = (ContentListItem)this.items.get(paramInt);
    if (item != null) {
      // The parity of the position picks the color: position 3 gets list_row_odd and position 4
      // gets list_row_even.
      if (paramInt % 2 == 1)
        localView1.setBackgroundColor(localView1.getResources().getColor(R.color.list_row_odd));
      else
        localView1.setBackgroundColor(localView1.getResources().getColor(R.color.list_row_even));
      // A new touch listener that carries the current position is set on each bind and replaces
      // any listener left from a reused row.
      localView1.setOnTouchListener(new ItemTouchListener(this, paramInt));
      if ((item instanceof ContentHeaderItem)) {
        // row that triggers loading of the next page when clicked
        if (!CListFullView.isLoading(this.listView)) {
          TextView localTextView3 = (TextView)localView1.findViewById(R.id.row_title);
          localTextView3.setVisibility(View.VISIBLE);
          localTextView3.setText(Html.fromHtml(item.title));
          localView1.findViewById(R.id.row_subtitle).setVisibility(View.GONE);
          localView1.findViewById(R.id.row_extra).setVisibility(View.GONE);
          localView1.setOnClickListener(new FullItemClickListener(this));
        }
      } else {
        localView1.setClickable(true);
        localView1.setOnClickListener(new FullListTargetClickListener(this, item));
        // Hidden explicitly because the same layout shows progress in a load-more row, and a
        // reused row may still be showing it.
        localView1.findViewById(R.id.row_progress).setVisibility(View.GONE);
        // An empty iconUrl skips the image load and clears the icon. iconUrl must not be null, or
        // equals throws.
        ImageView localImageView = (ImageView)localView1.findViewById(R.id.row_icon);
        if (!item.iconUrl.equals("")) {
          this.activity.imageLoader.displayImage(this.activity, item.iconUrl, localImageView, this.activity.defaultImage, 0, 0, null, 0);
        } else {
          localImageView.setTag(null);
          localImageView.setImageDrawable(null);
        }
        TextView localTextView1 = (TextView)localView1.findViewById(R.id.row_title);
        localTextView1.setVisibility(View.VISIBLE);
        localTextView1.setText(Html.fromHtml(item.title));
        localView1.findViewById(R.id.row_subtitle).setVisibility(View.GONE);
        Button localButton = (Button)localView1.findViewById(R.id.row_button);
        // Two or more actions show a ">>" button that opens MoreButtonClickListener. Exactly one
        // action shows that action's own title and uses RemoveItemClickListener. No actions hides
        // the button.
        if (item.actions.size() > 1) {
          localButton.setVisibility(View.VISIBLE);
          localButton.setText(">>");
          localButton.setOnClickListener(new MoreButtonClickListener(this, item));
        } else if (item.actions.size() == 1) {
          localButton.setVisibility(View.VISIBLE);
          localButton.setText(item.actions.get(0).title);
          localButton.setOnClickListener(new RemoveItemClickListener(this, item));
        } else {
          localButton.setVisibility(View.GONE);
        }
      }
    }
    // A null item returns the view without binding it, so a reused row can still show its earlier
    // content.
    return localView1;
  }
}
