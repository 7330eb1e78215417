/*
 * Fields start null; the constructor ignores its adapter argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one home row.
 */
final class ListViewHolder {
	ImageView icon;
	TextView label;
	TextView count;

	ListViewHolder(MainListAdapter adapter) {
	}
}
