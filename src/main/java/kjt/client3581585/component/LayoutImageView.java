package kjt.client3581585.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import unnamed.DensityUtil;
import unnamed.ImageUtils;

/**
 * A row of small pictures, such as the pictures of a comment.
 */
public class LayoutImageView extends LinearLayout {

	public LayoutImageView(Context context) {
		super(context);
	}

	public LayoutImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows the pictures at the given URLs, each 60 dp square. */
	public void setImageResource(BaseActivity activity, ArrayList urls) {
		removeAllViews();
		int size = DensityUtil.dip2px(activity, 60.0f);
		for (int i = 0; i < urls.size(); i++) {
			ImageView image = new ImageView(activity);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.rightMargin = DensityUtil.dip2px(activity, 4.0f);
			addView(image, params);
			activity.imageLoader.displayImage(activity, ImageUtils.buildUrl(activity, (String) urls.get(i), size, size), image, null, size, size, null, 0);
		}
	}
}
