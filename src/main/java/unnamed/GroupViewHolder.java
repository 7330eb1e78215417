/*
 * Both fields start null and are set by the code that inflates the row; the panel is not stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the title and arrow of one category group row.
 */
final class GroupViewHolder {
	TextView title;
	ImageView arrow;

	GroupViewHolder(ShopCategoryPanel panel) {
	}
}
