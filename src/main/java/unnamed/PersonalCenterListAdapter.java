/*
 * Feeds a list of personal-center entries to a list view, drawing entries of type 3 as cards and
 * type 4 as banners from separate layouts. Each row caches its child views in a holder kept as the
 * view tag, so a recycled row skips the lookups and is only rebound. Binding loads images through
 * the activity's image loader, fills whichever text fields are non-empty and attaches a new click
 * listener that holds the current entry. A tap runs the entry's action and marks the view for
 * refresh.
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
import kjt.client3581585.component.LayoutImageView;
import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterListAdapter extends BaseAdapter
{
  BaseActivity activity;
  ArrayList items = new ArrayList();
  private LayoutInflater layoutInflater;
  final WeShopPersonalCenterView view;

  public PersonalCenterListAdapter(WeShopPersonalCenterView centerView, BaseActivity baseActivity, ArrayList itemList)
  {
    this.view = centerView;
    this.activity = baseActivity;
    // The list passed in is used directly, not copied, so changes the caller makes show up after
    // notifyDataSetChanged.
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

  /**
   * The position doubles as the id, so ids do not stay the same when the list changes.
   */
  public final long getItemId(int position)
  {
    return position;
  }

  // Cards (type 3) and banners (type 4) are rows of their own kind: the list reuses a row only for its kind.
  public final int getViewTypeCount()
  {
    return 2;
  }

  public final int getItemViewType(int position)
  {
    // Any type other than 4, including unknown ones, falls into view type 0 along with the cards.
    return ((UserInfoData)this.items.get(position)).type == 4 ? 1 : 0;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View itemView = null;
    UserInfoData data = (UserInfoData)this.items.get(position);
    if (data != null)
    {
      switch (data.type)
      {
      case 3:
      {
        PersonalCenterCardHolder cardHolder;
        // A null convertView means there is no row of this kind to reuse, so the card layout is
        // inflated and its views are cached.
        if (convertView == null)
        {
          cardHolder = new PersonalCenterCardHolder(this.view);
          convertView = this.layoutInflater.inflate(R.layout.personal_center_card_item, null);
          cardHolder.avatar = ((RoundImageView)convertView.findViewById(R.id.item_avatar));
          cardHolder.nameView = ((TextView)convertView.findViewById(R.id.item_name));
          cardHolder.titleView = ((TextView)convertView.findViewById(R.id.item_title));
          cardHolder.subtitleView = ((TextView)convertView.findViewById(R.id.item_time));
          cardHolder.priceView = ((TextView)convertView.findViewById(R.id.item_price));
          cardHolder.divider = convertView.findViewById(R.id.item_divider);
          cardHolder.tagsLayout = ((LinearLayout)convertView.findViewById(R.id.item_tags_layout));
          cardHolder.thumbLayout = ((LinearLayout)convertView.findViewById(R.id.item_thumb_layout));
          cardHolder.thumbView = ((ImageView)convertView.findViewById(R.id.item_image));
          convertView.setTag(cardHolder);
        }
        else
        {
          cardHolder = (PersonalCenterCardHolder)convertView.getTag();
        }
        // Divider and name are hidden on every bind, new or recycled.
        cardHolder.divider.setVisibility(View.GONE);
        cardHolder.nameView.setVisibility(View.GONE);
        // The tags layout is hidden as well and is not refilled here.
        cardHolder.tagsLayout.setVisibility(View.GONE);
        // The avatar is requested at 50 dp converted to pixels, and that one size is used for the
        // URL and for both display dimensions.
        if ((data.header.avatarUrl != null) && (!data.header.avatarUrl.equals("")))
          this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, data.header.avatarUrl, DensityUtil.dip2px(this.activity, 50.0F)), cardHolder.avatar, DensityUtil.dip2px(this.activity, 50.0F), DensityUtil.dip2px(this.activity, 50.0F), null, 0);
        if ((data.header.name != null) && (!data.header.name.equals("")))
          cardHolder.titleView.setText(data.header.name);
        if ((data.subtitle != null) && (!data.subtitle.equals("")))
          cardHolder.subtitleView.setText(data.subtitle);
        // Only the first card image is shown, requested at the current width and height of the
        // thumb layout.
        if ((data.card.images != null) && (!data.card.images.isEmpty()))
          this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, (String)data.card.images.get(0), cardHolder.thumbLayout.getWidth()), cardHolder.thumbView, cardHolder.thumbLayout.getWidth(), cardHolder.thumbLayout.getHeight(), null, 0);
        if ((data.card.price != null) && (!data.card.price.equals("")))
          cardHolder.priceView.setText(data.card.price);
        // A new listener is made on each bind, so a recycled row taps through to the entry it now
        // shows, not the one it showed before.
        cardHolder.thumbView.setOnClickListener(new PersonalCenterCardClickListener(this, data));
        break;
      }
      case 4:
      {
        PersonalCenterBannerHolder bannerHolder;
        if (convertView == null)
        {
          bannerHolder = new PersonalCenterBannerHolder(this.view);
          convertView = this.layoutInflater.inflate(R.layout.personal_center_banner_item, null);
          bannerHolder.avatar = ((RoundImageView)convertView.findViewById(R.id.item_avatar));
          bannerHolder.nameView = ((TextView)convertView.findViewById(R.id.item_name));
          bannerHolder.titleView = ((TextView)convertView.findViewById(R.id.item_title));
          bannerHolder.subtitleView = ((TextView)convertView.findViewById(R.id.item_time));
          bannerHolder.priceView = ((TextView)convertView.findViewById(R.id.item_price));
          bannerHolder.divider = convertView.findViewById(R.id.item_divider);
          bannerHolder.clickLayout = ((LinearLayout)convertView.findViewById(R.id.item_click_layout));
          convertView.findViewById(R.id.item_thumb_layout);
          bannerHolder.iconView = ((ImageView)convertView.findViewById(R.id.item_icon));
          bannerHolder.imageGrid = ((LayoutImageView)convertView.findViewById(R.id.item_images));
          convertView.setTag(bannerHolder);
        }
        else
        {
          bannerHolder = (PersonalCenterBannerHolder)convertView.getTag();
        }
        bannerHolder.divider.setVisibility(View.GONE);
        bannerHolder.nameView.setVisibility(View.GONE);
        if ((data.header.avatarUrl != null) && (!data.header.avatarUrl.equals("")))
          this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, data.header.avatarUrl, DensityUtil.dip2px(this.activity, 50.0F)), bannerHolder.avatar, DensityUtil.dip2px(this.activity, 50.0F), DensityUtil.dip2px(this.activity, 50.0F), null, 0);
        if ((data.header.name != null) && (!data.header.name.equals("")))
          bannerHolder.titleView.setText(data.header.name);
        if ((data.subtitle != null) && (!data.subtitle.equals("")))
          bannerHolder.subtitleView.setText(data.subtitle);
        // The banner text goes into the price field of the banner layout.
        bannerHolder.priceView.setText(data.banner.text);
        // Visibility is set both ways because a recycled row may carry the other state.
        if (data.banner.showIcon)
          bannerHolder.iconView.setVisibility(View.VISIBLE);
        else
          bannerHolder.iconView.setVisibility(View.GONE);
        bannerHolder.clickLayout.setOnClickListener(new PersonalCenterBannerClickListener(this, data));
        // Each URL is wrapped in a ListItemHolder, in order, for the image grid. A null list hides
        // the grid, while an empty list leaves it visible with no images.
        if (data.banner.imageUrls != null)
        {
          bannerHolder.imageGrid.setVisibility(View.VISIBLE);
          ArrayList imageList = new ArrayList();
          for (int i = 0; i < data.banner.imageUrls.size(); i++)
          {
            ListItemHolder imageItem = new ListItemHolder();
            imageItem.url = ((String)data.banner.imageUrls.get(i));
            imageList.add(imageItem);
          }
          bannerHolder.imageGrid.setImageResource(this.activity, imageList);
          break;
        }
        bannerHolder.imageGrid.setVisibility(View.GONE);
        break;
      }
      // Other types bind nothing: the reused view, or null when there is none, is returned as it
      // is.
      default:
        break;
      }
      itemView = convertView;
    }
    return itemView;
  }
}
