/*
 * Fields start null; the constructor ignores both of its arguments.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one album entry of a product's detail.
 */
final class ListEntryViewHolder {
	ImageView image;
	TextView title;

	ListEntryViewHolder(CommodityListAdapter adapter, byte unused) {
	}
}
