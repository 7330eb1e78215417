/*
 * Stacks an image, a title and a subtitle vertically, centred horizontally. The three views are
 * public so the code that builds a cell can fill them.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ItemTouchHighlight;

/**
 * A cell of image, title and subtitle, its image as wide as given; a touch highlights it.
 */
public class MyGridImageTextItem extends LinearLayout {
	public ImageView image;
	public TextView title;
	public TextView subtitle;

	public MyGridImageTextItem(Context context, int width, boolean highlight) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		image = new ImageView(context);
		// The image's width is fixed in pixels by the caller, and its height follows the image
		// content.
		addView(image, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
		title = new TextView(context);
		title.setTextColor(0xFF222222);
		addView(title);
		subtitle = new TextView(context);
		subtitle.setTextColor(0xFF666666);
		addView(subtitle);
		// Only cells built with highlight true get the touch listener.
		if (highlight) {
			setOnTouchListener(new ItemTouchHighlight(this));
		}
	}
}
