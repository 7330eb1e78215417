package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.MListView;

/**
 * Adapter over ProductItem rows showing an icon, an HTML title and a price.
 */
public final class ListItemAdapter extends BaseListAdapter
{
  List items;
  final MListView view;
  private BaseActivity activity;
  private LayoutInflater inflater;

  public ListItemAdapter(MListView view, BaseActivity activity, ImageCache imageCache, List items)
  {
    super(activity, imageCache, items);
    this.view = view;
    this.activity = activity;
    this.inflater = LayoutInflater.from(activity);
    // Keeps its own list reference, which ListDataApplyRunnable reassigns on later loads.
    this.items = items;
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
    // The position serves as the id, so ids are stable only while the list keeps its order.
    return position;
  }

  @Override
  protected final View getItemView(int position, View convertView, ViewGroup parent)
  { 
    ProductItem item = (ProductItem)this.items.get(position);
    ListItemViewHolder holder;
    // New rows inflate and tag a holder, and recycled rows reuse the holder from their tag.
    if (convertView == null)
    {
      holder = new ListItemViewHolder(this.view);
      convertView = this.inflater.inflate(2130903096, null);
      holder.icon = ((ImageView)convertView.findViewById(2131362041));
      holder.title = ((TextView)convertView.findViewById(2131362008));
      holder.subtitle = ((TextView)convertView.findViewById(2131361906));
      holder.price = ((TextView)convertView.findViewById(2131361905));
      holder.tagLabel = ((TextView)convertView.findViewById(2131362054));
      holder.badge = ((ImageView)convertView.findViewById(2131362055));
      holder.status = ((TextView)convertView.findViewById(2131362053));
      convertView.setTag(holder);
    }
    else
    {
      holder = (ListItemViewHolder)convertView.getTag();
    }
    // Only the first image URL is used. imageUrls must hold at least one entry, or get(0) throws.
    if (!((String)item.imageUrls.get(0)).equals(""))
    {
      holder.icon.setVisibility(0);
      // 95dp in pixels is used as the square size for both the request and the display.
      int size = DensityUtil.dip2px(this.activity, 95.0F);
      this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, (String)item.imageUrls.get(0), size, size), holder.icon, this.activity.defaultImage, size, size, null, 0);
    }
    else
    {
      // Visibility 0 is View.VISIBLE and 8 is View.GONE.
      holder.icon.setVisibility(8);
    }
    if (!item.title.equals(""))
    {
      holder.title.setVisibility(0);
      // Titles are rendered as HTML markup, not as plain text.
      holder.title.setText(Html.fromHtml(item.title));
    }
    else
    {
      holder.title.setVisibility(8);
    }
    if (item.price != null)
    {
      holder.price.setVisibility(0);
      holder.price.setText(item.price.format());
    }
    else
    {
      holder.price.setVisibility(8);
    }
    // These views are always hidden, so a recycled row never shows stale content in them.
    holder.subtitle.setVisibility(8);
    holder.tagLabel.setVisibility(8);
    holder.badge.setVisibility(8);
    holder.status.setVisibility(8);
    // A new listener on each bind points the click at the current item.
    convertView.setOnClickListener(new ListItemClickListener2(this, item));
    return convertView;
  }
}
