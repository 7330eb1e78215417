/*
 * Fields start null; the constructor ignores its adapter argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one side-menu row.
 */
final class MenuViewHolder {
	ImageView icon;
	TextView label;

	MenuViewHolder(MenuAdapter adapter) {
	}
}
