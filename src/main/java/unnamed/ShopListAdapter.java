/*
 * Adapter that turns the shared list of ShopInfo into rows of the around-shops list. It stores the
 * list reference it is given, so count and items reflect whatever loads have appended, and the
 * list view needs only notifyDataSetChanged to show them. Rows are built in getItemView, which
 * reuses a recycled view when its tag holds a ShopItemViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopAroundView;

public final class ShopListAdapter extends BaseListAdapter {

    private WeShopAroundView listView;

    /**
     * The initial empty list is replaced by the constructor's argument, so it is never what the
     * adapter shows.
     */
    private ArrayList items = new ArrayList();

    private BaseActivity activity;

    private LayoutInflater inflater;

    @Override
    public final Object getItem(int position) {
        return (ShopInfo) this.items.get(position);
    }

    ShopListAdapter(WeShopAroundView paramShopPageView, BaseActivity activity, ImageCache imageCache, ArrayList items,
            ListView list) {
        super(activity, imageCache, items);
        this.listView = paramShopPageView;
        this.activity = activity;
        this.items = items;
        this.inflater = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));// 获取系统服务获取一个LayoutInflater的实例
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so they shift whenever the list is cleared for a new search or
        // city.
        return position;
    }

    @Override
    protected final View getItemView(int position, View convertView, ViewGroup parent) {

        ShopItemViewHolder holder;
        // A recycled view without a ShopItemViewHolder tag is not reused; a newly inflated row
        // replaces it.
        if ((convertView != null) && (convertView.getTag() != null)
                && ((convertView.getTag() instanceof ShopItemViewHolder))) {
            holder = (ShopItemViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the row is not attached here; the list view adds the
            // returned view itself.
            convertView = this.inflater.inflate(R.layout.around_shop_item, null);
            holder = new ShopItemViewHolder(this.listView);
            holder.avatar = ((RoundImageView) convertView.findViewById(R.id.shop_avatar));
            holder.discountView = ((TextView) convertView.findViewById(R.id.shop_discount));
            holder.nameView = ((TextView) convertView.findViewById(R.id.shop_name));
            holder.hoursView = ((TextView) convertView.findViewById(R.id.shop_hours));
            holder.addressView = ((TextView) convertView.findViewById(R.id.shop_address));
            convertView.setTag(holder);
        }

        ShopInfo shop = (ShopInfo) this.items.get(position);
        // Each branch below writes its view, so a recycled row never keeps the previous shop's
        // text, image or badge; a null entry leaves the row as it came in.
        if (shop != null) {
            // Load avatar
            if (!shop.imageUrl.equals("")) {
                this.activity.imageLoader.displayImage(activity, shop.imageUrl, holder.avatar, 70, 70, "", 0);
            } else {
                holder.avatar.setTag(null);
                holder.avatar.setImageDrawable(null);
            }

            if (!shop.name.equals("")) {
                holder.nameView.setText(shop.name);
            } else {
                holder.nameView.setText("");
            }

            if (!shop.businessHours.equals("")) {
                holder.hoursView.setText("营业时间: " + shop.businessHours);
            } else {
                holder.hoursView.setText("营业时间: 暂无");
            }

            if (!shop.address.equals("")) {
                holder.addressView.setText(shop.address);
            } else {
                holder.addressView.setText("");
            }

            // Unlike the detail page, case 1 sets the badge VISIBLE again, which a recycled row
            // hidden by the default branch needs.
            switch (shop.discountType) {
            case 1:
                holder.discountView.setVisibility(View.VISIBLE);
                holder.discountView.setText("折");
                holder.discountView.setBackgroundColor(this.listView.getResources().getColor(R.color.discount_badge_bg));
                break;
            default:
                holder.discountView.setVisibility(View.INVISIBLE);
                break;
            }
        }
        return convertView;
    }
}
