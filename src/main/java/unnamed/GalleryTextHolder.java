/*
 * Caches a text-adapter row's text and icon views; the constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a category of the image-and-text grid's bar.
 */
final class GalleryTextHolder {
	TextView text;
	ImageView icon;

	GalleryTextHolder(GalleryTextAdapter adapter) {
	}
}
