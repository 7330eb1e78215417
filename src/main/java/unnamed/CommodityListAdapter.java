/*
 * Adapts the commodity page's banner entries to list rows that each show an image and a title.
 * Inflated rows are reused through a view holder stored as the row's tag, and each bound row opens
 * its entry through a ListEntryClickListener.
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

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.CommodityDetailPageView;

public final class CommodityListAdapter extends BaseAdapter
{
  /**
   * Taken from the detail view when the adapter is built; getCount, getItem and getView all read
   * this list by position.
   */
  private ArrayList items;
  private LayoutInflater inflater;
  BaseActivity activity;

  public CommodityListAdapter(CommodityDetailPageView view, BaseActivity activity)
  {
    this.activity = activity;
    this.inflater = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    this.items = CommodityDetailPageView.getBannerEntries(view);
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // Every row reports id 0, so ids cannot tell rows apart.
    return 0L;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ListEntryViewHolder holder = null;
    BannerEntry entry = (BannerEntry)this.items.get(position);
    // A null entry skips binding and returns convertView as passed, which may itself be null.
    if (entry != null)
    {
      holder = null;
      if (convertView != null)
      {
        Object tag = convertView.getTag();
        holder = null;
        if (tag != null)
          holder = (ListEntryViewHolder)convertView.getTag();
      }
      // With no recycled row, or one without a holder tag, a fresh layout and a new holder are
      // created.
      if (holder == null)
      {
        holder = new ListEntryViewHolder(this, (byte)0);
        convertView = this.inflater.inflate(R.layout.commodity_list_item, null);
        holder.image = ((ImageView)convertView.findViewById(R.id.commodity_image));
        holder.title = ((TextView)convertView.findViewById(R.id.commodity_title));
        convertView.setTag(holder);
      }
      // Only a non-empty URL triggers a load; both sides of the request use 96 dp converted to
      // pixels.
      if (!entry.imageUrl.equals(""))
      {
        int size = DensityUtil.dip2px(this.activity, 96.0F);
        this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, entry.imageUrl, size, size), holder.image, this.activity.defaultImage, size, size, null, 0);
      }
      // An empty title clears the text a recycled row still shows.
      if (!entry.title.equals(""))
        holder.title.setText(entry.title);
      else
        holder.title.setText("");
      // A new listener is set on every bind, so a recycled row opens its current entry and not an
      // old one.
      convertView.setOnClickListener(new ListEntryClickListener(this, entry));
    }
    return convertView;
  }
}
