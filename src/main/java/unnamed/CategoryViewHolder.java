/*
 * Holds the label and icon views of one category cell. The constructor argument is not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a category of the grid's bar.
 */
final class CategoryViewHolder {
	TextView label;
	ImageView icon;

	CategoryViewHolder(CategoryGridAdapter adapter) {
	}
}
