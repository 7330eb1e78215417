/*
 * Holds the title view of one sub-category row. The panel argument is not kept.
 */
package unnamed;

import android.widget.TextView;

/**
 * Caches the title of one sub-category row.
 */
final class ChildViewHolder {
	TextView title;

	ChildViewHolder(ShopCategoryPanel panel) {
	}
}
