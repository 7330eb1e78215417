/*
 * Binds each ProductItem to an mlist_item row, reusing inflated rows through a ListItemViewHolder
 * kept in the row's tag. The first image URL, the title and the price each show their view when
 * present and hide it otherwise, while the subtitle, tag, badge and status views are hidden on
 * every bind. ListDataApplyRunnable swaps the items field and notifies the adapter as pages
 * arrive.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.view.MListView;

/**
 * Adapter over ProductItem rows showing an icon, an HTML title and a price.
 */
public final class ListItemAdapter extends BaseListAdapter
{
  /**
   * Package-visible so ListDataApplyRunnable can replace it; count, item lookup and binding all
   * read this field.
   */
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
    // The position doubles as the row id.
    return position;
  }

  @Override
  protected final View getItemView(int position, View convertView, ViewGroup parent)
  { 
    ProductItem item = (ProductItem)this.items.get(position);
    ListItemViewHolder holder;
    // Without a recycled row, the layout is inflated and each child view is looked up once;
    // otherwise the holder comes from the tag.
    if (convertView == null)
    {
      holder = new ListItemViewHolder(this.view);
      convertView = this.inflater.inflate(R.layout.mlist_item, null);
      holder.icon = ((ImageView)convertView.findViewById(R.id.row_icon));
      holder.title = ((TextView)convertView.findViewById(R.id.row_title));
      holder.subtitle = ((TextView)convertView.findViewById(R.id.row_desc));
      holder.price = ((TextView)convertView.findViewById(R.id.row_price));
      holder.tagLabel = ((TextView)convertView.findViewById(R.id.row_tag));
      holder.badge = ((ImageView)convertView.findViewById(R.id.row_badge));
      holder.status = ((TextView)convertView.findViewById(R.id.row_status));
      convertView.setTag(holder);
    }
    else
    {
      holder = (ListItemViewHolder)convertView.getTag();
    }
    // imageUrls must hold at least one entry, because get(0) is read before any check; only that
    // first URL is shown.
    if (!((String)item.imageUrls.get(0)).equals(""))
    {
      holder.icon.setVisibility(View.VISIBLE);
      // The image is requested and displayed at 95 dp square, converted to pixels.
      int size = DensityUtil.dip2px(this.activity, 95.0F);
      this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, (String)item.imageUrls.get(0), size, size), holder.icon, this.activity.defaultImage, size, size, null, 0);
    }
    else
    {
      holder.icon.setVisibility(View.GONE);
    }
    if (!item.title.equals(""))
    {
      holder.title.setVisibility(View.VISIBLE);
      // The title is parsed as HTML, so markup in it is rendered as styled text.
      holder.title.setText(Html.fromHtml(item.title));
    }
    else
    {
      holder.title.setVisibility(View.GONE);
    }
    if (item.price != null)
    {
      holder.price.setVisibility(View.VISIBLE);
      holder.price.setText(item.price.format());
    }
    else
    {
      holder.price.setVisibility(View.GONE);
    }
    holder.subtitle.setVisibility(View.GONE);
    holder.tagLabel.setVisibility(View.GONE);
    holder.badge.setVisibility(View.GONE);
    holder.status.setVisibility(View.GONE);
    convertView.setOnClickListener(new MListItemClickListener(this, item));
    return convertView;
  }
}
