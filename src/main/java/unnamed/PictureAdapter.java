/*
 * Adapter for a Gallery of picture URLs: each cell is an ImageView as wide as the screen and
 * DensityUtil.dip2px(activity, 200) pixels high, filled through the activity's imageLoader.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;

/**
 * The item's pictures for its page's gallery, each as wide as the screen.
 */
public final class PictureAdapter extends BaseAdapter {
	private BaseActivity activity;
	private ArrayList pictures;

	public PictureAdapter(BaseActivity activity, ArrayList pictures) {
		this.activity = activity;
		this.pictures = pictures;
	}

	@Override
	public final int getCount() {
		return this.pictures.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.pictures.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is the position, so ids shift when the list order changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView is reused as is, so it must be an ImageView; size and scale type
		// are reset below.
		ImageView image = convertView == null ? new ImageView(this.activity) : (ImageView) convertView;
		int width = this.activity.getResources().getDisplayMetrics().widthPixels;
		int height = DensityUtil.dip2px(this.activity, 200.0f);
		image.setLayoutParams(new Gallery.LayoutParams(width, height));
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The same width and height go to both buildUrl and displayImage; on a 1080-pixel-wide
		// screen both receive 1080.
		this.activity.imageLoader.displayImage(this.activity, ImageUtils.buildUrl(this.activity, (String) this.pictures.get(position), width, height), image, null, width, height, null, 0);
		return image;
	}
}
