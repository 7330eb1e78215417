/*
 * Feeds the item page's grid one avatar per user, each drawn at 40 dp square.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopDetailPageView;

/**
 * The avatars of the users who favourited the item, for the item page's grid.
 */
public final class FavoriteUserAdapter extends BaseAdapter {
	private WeShopDetailPageView view;
	private ArrayList users;
	private int size;

	public FavoriteUserAdapter(WeShopDetailPageView view, ArrayList users) {
		this.view = view;
		this.users = users;
		// 40 dp is converted once here, e.g. 80 px at density 2.0, and the same size is used for
		// the cell and the image request.
		this.size = DensityUtil.dip2px(WeShopDetailPageView.getActivity(view), 40.0f);
	}

	@Override
	public final int getCount() {
		return this.users.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.users.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		BaseActivity activity = WeShopDetailPageView.getActivity(this.view);
		// Reuses the recycled view as an ImageView and creates a new one only when none is given.
		ImageView image = convertView == null ? new ImageView(activity) : (ImageView) convertView;
		// Setting grid layout params on each call keeps every cell the computed square, even for
		// views created here without params.
		image.setLayoutParams(new AbsListView.LayoutParams(this.size, this.size));
		FavoriteItem user = (FavoriteItem) this.users.get(position);
		// The user's name becomes the accessibility description, since the cell shows no text.
		image.setContentDescription(user.name);
		// buildUrl is given the pixel size so the requested avatar matches the cell; the loader is
		// the activity's shared imageLoader.
		activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, user.avatarUrl, this.size, this.size), image, null, this.size, this.size, null, 0);
		return image;
	}
}
