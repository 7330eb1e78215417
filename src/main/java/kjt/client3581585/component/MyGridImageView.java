/*
 * After the normal measure, a square view copies its measured width into its height.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image of a list or grid cell; square when asked to be, as wide as it is laid out.
 */
public class MyGridImageView extends ImageView {
	private boolean square;

	public MyGridImageView(Context context, boolean square) {
		super(context);
		this.square = square;
	}

	/**
	 * Built from a layout, square stays false, so the view measures normally.
	 */
	public MyGridImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (square) {
			// A cell 200 px wide is measured 200 by 200, whatever height the parent offered.
			setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
		}
	}
}
