/*
 * Holds the image, title and two price views of one gallery product cell; the constructor sets
 * none, so they start null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a product cell of a gallery.
 */
final class ProductHolder {
	ImageView image;
	TextView title;
	TextView price;
	TextView originalPrice;

	ProductHolder(GalleryAdapter adapter, byte unused) {
	}
}
