/*
 * Caches a goods row's image, five text views and two action views, so the row is searched only
 * once.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a goods row in an order's detail.
 */
final class GoodsViewHolder {
	ImageView imageView;
	TextView labelView;
	TextView nameView;
	TextView specView;
	TextView priceView;
	TextView quantityView;
	TextView firstActionView;
	TextView secondActionView;

	GoodsViewHolder(OrderDetailAdapter adapter) {
	}
}
