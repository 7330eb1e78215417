/*
 * Caches the views of a grid image cell, plus labelColor, an int kept beside them for the label.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of an image cell of the image-and-text grid, and its label's colour.
 */
final class GridImageHolder {
	ImageView image;
	TextView text;
	RelativeLayout labelContainer;
	TextView label;
	TextView price;
	TextView oldPrice;
	int labelColor;

	GridImageHolder(GridImageTextAdapter adapter, byte unused) {
	}
}
