/*
 * Fields start null and are filled by the code that builds the row; the constructor takes the
 * adapter but keeps nothing from it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.component.LayoutImageView;

/**
 * Caches the views of one comment row of the item page.
 */
final class ItemViewHolder {
	ImageView avatar;
	TextView name;
	ImageView typeIcon;
	TextView content;
	TextView time;
	ImageView imageButton;
	TextView likeButton;
	LayoutImageView images;

	ItemViewHolder(DetailItemAdapter adapter) {
	}
}
