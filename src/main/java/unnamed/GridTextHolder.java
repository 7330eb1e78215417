/*
 * A plain view cache filled in by the adapter. The constructor stores nothing, so every field
 * starts null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a text cell of the image-and-text grid.
 */
final class GridTextHolder {
	ImageView image;
	TextView title;
	TextView subtitle;

	GridTextHolder(GridImageTextAdapter adapter, byte unused) {
	}
}
