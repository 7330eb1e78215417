/*
 * Shows products two per row. Each list entry is a PersonalCenterRowPair whose left and right
 * products fill the two cells of a row. Both images are square, sized to half the screen width
 * less a margin, and each cell gets a listener that runs that product's action. A pair without a
 * right product keeps the row layout but blanks the right cell.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterRowAdapter extends BaseAdapter
{
  BaseActivity activity;
  ArrayList items = new ArrayList();
  private LayoutInflater layoutInflater;
  final WeShopPersonalCenterView view;

  public PersonalCenterRowAdapter(WeShopPersonalCenterView centerView, BaseActivity baseActivity, ArrayList itemList)
  {
    this.view = centerView;
    this.activity = baseActivity;
    this.items = itemList;
    this.layoutInflater = LayoutInflater.from(this.activity);
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // Both items come from the same pair at this position, so the list must hold only
    // PersonalCenterRowPair entries.
    ProductItem leftItem = ((PersonalCenterRowPair)this.items.get(position)).left;
    ProductItem rightItem = ((PersonalCenterRowPair)this.items.get(position)).right;
    PersonalCenterRowHolder rowHolder;
    View rowView;
    // The first use inflates the row and caches its eight child views in a holder stored as the
    // tag; reuse reads the holder back.
    if (convertView == null)
    {
      rowHolder = new PersonalCenterRowHolder(this.view);
      rowView = this.layoutInflater.inflate(R.layout.personal_center_row_item, null);
      rowHolder.leftLayout = ((LinearLayout)rowView.findViewById(R.id.left_item_layout));
      rowHolder.leftImage = ((ImageView)rowView.findViewById(R.id.left_item_image));
      rowHolder.leftName = ((TextView)rowView.findViewById(R.id.left_item_title));
      rowHolder.leftPrice = ((TextView)rowView.findViewById(R.id.left_item_price));
      rowHolder.rightLayout = ((LinearLayout)rowView.findViewById(R.id.right_item_layout));
      rowHolder.rightImage = ((ImageView)rowView.findViewById(R.id.right_item_image));
      rowHolder.rightName = ((TextView)rowView.findViewById(R.id.right_item_title));
      rowHolder.rightPrice = ((TextView)rowView.findViewById(R.id.right_item_price));
      rowView.setTag(rowHolder);
    }
    else
    {
      rowHolder = (PersonalCenterRowHolder)convertView.getTag();
      rowView = convertView;
    }
    if (leftItem == null)
    {
      rowView = null;
    }
    else
    {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)rowHolder.leftImage.getLayoutParams();
      // This is the square cell size. If the screen is 1080 px wide and 15 dp converts to 45 px,
      // the height is (1080 - 45) / 2 = 517 px, using integer division.
      layoutParams.height = ((WeShopPersonalCenterView.getScreenWidth(this.view) - DensityUtil.dip2px(this.activity, 15.0F)) / 2);
      rowHolder.leftImage.setLayoutParams(layoutParams);
      // The first image URL is requested at that size and shown at it in both dimensions, so each
      // product needs at least one image URL.
      this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, (String)leftItem.imageUrls.get(0), (WeShopPersonalCenterView.getScreenWidth(this.view) - DensityUtil.dip2px(this.activity, 15.0F)) / 2), rowHolder.leftImage, (WeShopPersonalCenterView.getScreenWidth(this.view) - DensityUtil.dip2px(this.activity, 15.0F)) / 2, (WeShopPersonalCenterView.getScreenWidth(this.view) - DensityUtil.dip2px(this.activity, 15.0F)) / 2, null, 0);
      rowHolder.leftName.setText(leftItem.title);
      rowHolder.leftPrice.setText(leftItem.price.format());
      // Listeners are made on every bind, so a recycled row runs the action of the product it now
      // shows.
      rowHolder.leftLayout.setOnClickListener(new PersonalCenterLeftClickListener(this, leftItem));
      if (rightItem == null)
      {
        // INVISIBLE: the empty right cell keeps its space, so the left cell stays half width.
        rowHolder.rightLayout.setVisibility(View.INVISIBLE);
      }
      else
      {
        // The cell is made visible again because a recycled row may have had its right cell hidden
        // by a pair without a right product.
        rowHolder.rightLayout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams rightLayoutParams = (LinearLayout.LayoutParams)rowHolder.rightImage.getLayoutParams();
        rightLayoutParams.height = ((WeShopPersonalCenterView.getScreenWidth(this.view) - DensityUtil.dip2px(this.activity, 15.0F)) / 2);
        rowHolder.rightImage.setLayoutParams(rightLayoutParams);
        // The same size and first-image rule as for the left cell applies here.
        this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, (String)rightItem.imageUrls.get(0), (WeShopPersonalCenterView.getScreenWidth(this.view) - DensityUtil.dip2px(this.activity, 15.0F)) / 2), rowHolder.rightImage, (WeShopPersonalCenterView.getScreenWidth(this.view) - DensityUtil.dip2px(this.activity, 15.0F)) / 2, (WeShopPersonalCenterView.getScreenWidth(this.view) - DensityUtil.dip2px(this.activity, 15.0F)) / 2, null, 0);
        rowHolder.rightName.setText(rightItem.title);
        rowHolder.rightPrice.setText(rightItem.price.format());
        rowHolder.rightLayout.setOnClickListener(new PersonalCenterRightClickListener(this, rightItem));
      }
    }
    return rowView;
  }
}
