/*
 * Each setImageResource call rebuilds the view from scratch. The first nine items become
 * fixed-size images cropped to fill, three to a horizontal row, and each is loaded through the
 * activity's imageLoader at its display size. One Intent aimed at ImageViewDialogActivity is
 * shared by all click listeners. Each listener class is chosen by the picture's index, with a
 * separate class for a lone picture.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.ImageViewDialogActivity;
import unnamed.ImageUtils;
import unnamed.LayoutImageFirstItemListener;
import unnamed.LayoutImageItem0Listener;
import unnamed.LayoutImageItem1Listener;
import unnamed.LayoutImageItem2Listener;
import unnamed.LayoutImageItem3Listener;
import unnamed.LayoutImageItem4Listener;
import unnamed.LayoutImageItem5Listener;
import unnamed.LayoutImageItem6Listener;
import unnamed.LayoutImageItem7Listener;
import unnamed.LayoutImageItem8Listener;
import unnamed.ListItemHolder;

/**
 * Up to nine pictures in rows of three (one picture alone is shown larger). A tap on a picture
 * opens it in ImageViewDialogActivity.
 */
public class LayoutImageView extends LinearLayout {

	public LayoutImageView(Context context) {
		this(context, null);
	}

	public LayoutImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** Shows the pictures of items (ListItemHolder: url, and the sourceId that a tap opens). */
	public void setImageResource(BaseActivity activity, ArrayList items) {
		// Clears the previous rows so repeated calls do not stack pictures.
		removeAllViews();
		Intent intent = new Intent(activity, ImageViewDialogActivity.class);
		// Items past the ninth are ignored; an empty list leaves the view empty.
		int count = Math.min(items.size(), 9);
		float density = getResources().getDisplayMetrics().density;
		// One picture gets 160 dp and several get 80 dp each, converted to pixels: at density 2
		// that is 320 or 160 px square.
		int size = (int) ((count == 1 ? 160 : 80) * density);
		LinearLayout row = null;
		for (int i = 0; i < count; i++) {
			ListItemHolder item = (ListItemHolder) items.get(i);
			// An item without a sourceId falls back to its url, and this changes the item held in
			// the list.
			if (item.sourceId == null) {
				item.sourceId = item.url;
			}
			// New rows start at indexes 0, 3 and 6, so row is always set before the first addView
			// into it.
			if (i % 3 == 0) {
				row = new LinearLayout(getContext());
				addView(row);
			}
			ImageView image = new ImageView(getContext());
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			// Every image, including the last in a row, gets a 4 dp gap at its right and bottom.
			params.setMargins(0, 0, (int) (4 * density), (int) (4 * density));
			row.addView(image, params);
			// The url is built for size by size pixels, so the request matches the view.
			activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, item.url, size, size), image, null, size, size, null, 0);
			image.setOnClickListener(listener(i, count, intent, items, activity));
		}
	}

	/**
	 * Maps index 0 to 8 to its listener class; index 0 uses LayoutImageFirstItemListener when it
	 * is the only picture. count is at most 9, so the default branch serves only index 8.
	 */
	private View.OnClickListener listener(int index, int count, Intent intent, ArrayList items, BaseActivity activity) {
		switch (index) {
		case 0:
			return count == 1 ? (View.OnClickListener) new LayoutImageFirstItemListener(this, intent, items, activity)
					: new LayoutImageItem0Listener(this, intent, items, activity);
		case 1:
			return new LayoutImageItem1Listener(this, intent, items, activity);
		case 2:
			return new LayoutImageItem2Listener(this, intent, items, activity);
		case 3:
			return new LayoutImageItem3Listener(this, intent, items, activity);
		case 4:
			return new LayoutImageItem4Listener(this, intent, items, activity);
		case 5:
			return new LayoutImageItem5Listener(this, intent, items, activity);
		case 6:
			return new LayoutImageItem6Listener(this, intent, items, activity);
		case 7:
			return new LayoutImageItem7Listener(this, intent, items, activity);
		default:
			return new LayoutImageItem8Listener(this, intent, items, activity);
		}
	}
}
