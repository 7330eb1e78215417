/*
 * Caches one row's three views so they are looked up only once per row; the adapter argument is
 * not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a row of TextListAdapter.
 */
final class TextItemHolder {
	TextView titleView;
	TextView subtitleView;
	ImageView imageView;

	TextItemHolder(TextListAdapter adapter) {
	}
}
