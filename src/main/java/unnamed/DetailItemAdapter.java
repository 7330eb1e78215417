/*
 * Binds comment rows for the detail page's list, inflating detail_comment_item for a new row and
 * caching its child views in an ItemViewHolder stored as the row's tag. getView reads one
 * ItemComment per position and switches each child between VISIBLE and GONE by whether that field
 * has content. It then attaches fresh like, reply and avatar listeners that carry the item and its
 * position. The page view supplies the activity, whose image loader and display options load the
 * avatars.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.R;
import kjt.client3581585.component.LayoutImageView;
import kjt.client3581585.view.WeShopDetailPageView;

/**
 * List adapter for the detail page's comment rows. Every non-null element of items must be a
 * ItemComment because getView casts it.
 */
public final class DetailItemAdapter extends BaseAdapter {
	/**
	 * Not private; the like, reply and thumbnail listeners created in getView are handed this
	 * adapter.
	 */
	final WeShopDetailPageView view;
	private LayoutInflater inflater;
	/**
	 * Raw list read by position; getCount returns its size, so it must not be null, while a null
	 * element makes getView bind nothing.
	 */
	ArrayList items;
	/**
	 * 40dp converted to pixels by DensityUtil.dip2px, used as both the width and the height of
	 * each avatar request and display.
	 */
	private int imageSize;

    public DetailItemAdapter(WeShopDetailPageView view, ArrayList items)
    {
      this.view = view;
      inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(view));
      this.items = items;
      imageSize = DensityUtil.dip2px(WeShopDetailPageView.getActivity(view), 40.0F);
    }

    public int getCount()
    {
      return items.size();
    }

    public Object getItem(int position)
    {
      return items.get(position);
    }

    public long getItemId(int position)
    {
      // The row id is just the position, so ids shift when items are inserted or removed.
      return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent)
    {
      // The cast runs before the null check, so any element that is not an ItemComment throws
      // ClassCastException here.
      final ItemComment item = (ItemComment)this.items.get(position);
      ItemViewHolder holder;
      // A null item skips all binding, and convertView is returned unchanged, possibly null.
      if (item != null)
      {
    	// New rows are inflated without a parent, and their child views are looked up once and
    	// kept in the holder via setTag.
    	if (convertView == null)
        {
          convertView = this.inflater.inflate(R.layout.detail_comment_item, null);
          holder = new ItemViewHolder(this);
          holder.avatar = ((ImageView)convertView.findViewById(R.id.item_avatar));
          holder.name = ((TextView)convertView.findViewById(R.id.item_title));
          holder.typeIcon = ((ImageView)convertView.findViewById(R.id.item_label));
          holder.content = ((TextView)convertView.findViewById(R.id.item_content));
          holder.time = ((TextView)convertView.findViewById(R.id.item_time));
          // imageButton is the view with id html_close; its click handler is the reply listener
          // attached below.
          holder.imageButton = ((ImageView)convertView.findViewById(R.id.html_close));
          holder.likeButton = ((TextView)convertView.findViewById(R.id.item_like));
          holder.images = ((LayoutImageView)convertView.findViewById(R.id.item_images));
          convertView.setTag(holder);
        }
        else
        {
          // A recycled row reuses the holder stored when it was first inflated.
          holder = (ItemViewHolder)convertView.getTag();
        }
        // Each field is set in both branches because a recycled row
        // still shows the previous item's state.
        if ((item.images != null) && (item.images.size() > 0))
        {
          holder.images.setVisibility(View.VISIBLE);
          holder.images.setImageResource(WeShopDetailPageView.getActivity(view), item.images);
        }
        else
        {
          holder.images.setVisibility(View.GONE);
        }
        // avatarUrl, name, content and time are tested with equals, so each must be non-null; an
        // empty string hides the matching view.
        if (!item.avatarUrl.equals(""))
        {
          holder.avatar.setVisibility(View.VISIBLE);
          // The URL is built for an imageSize-square request and shown at that same size with the
          // activity's shared options.
          WeShopDetailPageView.getActivity(view).imageLoader.displayImage(WeShopDetailPageView.getActivity(view), ImageUtils.buildUrl(WeShopDetailPageView.getActivity(view), item.avatarUrl, imageSize, imageSize), holder.avatar, WeShopDetailPageView.getActivity(view).options, imageSize, imageSize, null, 0);
        }
        else
        {
          holder.avatar.setVisibility(View.GONE);
        }
        if (!item.name.equals(""))
        {
          holder.name.setVisibility(View.VISIBLE);
          holder.name.setText(item.name);
        }
        else
        {
          holder.name.setVisibility(View.GONE);
        }
        // iconType 0 hides the badge, 1 shows the VIP badge and any other value, such as 2, shows
        // the shop badge.
        if (item.iconType != 0)
        {
          holder.typeIcon.setVisibility(View.VISIBLE);
          if (item.iconType == 1) {
            holder.typeIcon.setImageResource(R.drawable.detail_badge_vip);
          } else {
            holder.typeIcon.setImageResource(R.drawable.detail_badge_shop);
          }
        }
        else
        {
          holder.typeIcon.setVisibility(View.GONE);
        }
        if (!item.content.equals(""))
        {
          holder.content.setVisibility(View.VISIBLE);
          holder.content.setText(item.content);
        }
        else
        {
          holder.content.setVisibility(View.GONE);
        }
        if (!item.time.equals(""))
        {
          holder.time.setVisibility(View.VISIBLE);
          holder.time.setText(item.time);
        }
        else
        {
          holder.time.setVisibility(View.GONE);
        }
        // likeVisible sets visibility only; the like listener is attached whether the button is
        // visible or gone.
        if (item.likeVisible) {
          holder.likeButton.setVisibility(View.VISIBLE);
          
        } else {
        	holder.likeButton.setVisibility(View.GONE);
        }
        // New listeners are made on every bind, so a recycled row never keeps the previous item
        // and position.
        holder.likeButton.setOnClickListener(new LikeClickListener(this, item, position));
        
        holder.imageButton.setOnClickListener(new ReplyClickListener(this, item, position));
        
        holder.avatar.setOnClickListener(new ThumbnailClickListener(this, item));
      }
      return convertView;
    }

}
