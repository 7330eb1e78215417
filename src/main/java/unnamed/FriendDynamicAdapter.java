/*
 * List adapter that turns DynamicItem entries into rows. getView inflates friend_dynamic_item only
 * for a new row and keeps that row's views in a holder stored as its tag. It then binds the
 * avatar, name, time, text and an optional picture. Images go through the activity's imageLoader,
 * sized from 40dp converted to pixels.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopFriendDynamicView;

/**
 * The rows of the friends' activity: who, when, the text and the first picture.
 */
public final class FriendDynamicAdapter extends BaseAdapter {
	private WeShopFriendDynamicView view;
	private BaseActivity activity;
	/**
	 * A raw list. getView casts each element to DynamicItem, so an element of another type throws
	 * ClassCastException there.
	 */
	public ArrayList items;

	public FriendDynamicAdapter(WeShopFriendDynamicView view, BaseActivity activity, ArrayList items) {
		this.view = view;
		this.activity = activity;
		this.items = items;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when the list changes.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		FriendDynamicViewHolder holder;
		// Only a new row is inflated and searched with findViewById. A recycled row gets its
		// holder back from its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.friend_dynamic_item, null);
			holder = new FriendDynamicViewHolder(view);
			holder.avatar = (RoundImageView) convertView.findViewById(R.id.dynamic_avatar);
			holder.nameText = (TextView) convertView.findViewById(R.id.dynamic_name);
			holder.timeText = (TextView) convertView.findViewById(R.id.dynamic_time);
			holder.contentText = (TextView) convertView.findViewById(R.id.dynamic_content);
			holder.image = (ImageView) convertView.findViewById(R.id.dynamic_image);
			convertView.setTag(holder);
		} else {
			holder = (FriendDynamicViewHolder) convertView.getTag();
		}
		DynamicItem item = (DynamicItem) items.get(position);
		// The avatar is requested at this size in both dimensions, and the picture at twice it. If
		// dip2px gives 80, the picture is 160 by 160.
		int size = DensityUtil.dip2px(activity, 40.0F);
		activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, item.avatarUrl, size, size), holder.avatar, size, size, null, 0);
		holder.nameText.setText(item.name);
		holder.timeText.setText(item.time);
		// A missing detail or content sets an empty string, which also clears text left over in a
		// recycled row.
		holder.contentText.setText(item.detail == null || item.detail.content == null ? "" : item.detail.content);
		// Visibility is set on both branches, so a recycled row never keeps an earlier row's
		// picture state. Only the first picture of the detail is ever shown.
		if (item.detail == null || item.detail.images.size() == 0) {
			holder.image.setVisibility(View.GONE);
		} else {
			holder.image.setVisibility(View.VISIBLE);
			activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, (String) item.detail.images.get(0), size * 2, size * 2), holder.image, size * 2, size * 2, null, 0);
		}
		return convertView;
	}
}
