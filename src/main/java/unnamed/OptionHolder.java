/*
 * View holder for an option row; the adapter argument is not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one option row.
 */
final class OptionHolder {
	ImageView icon;
	TextView label;

	OptionHolder(OptionAdapter adapter) {
	}
}
