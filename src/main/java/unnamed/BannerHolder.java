/*
 * A view holder with no behaviour; its constructor ignores both arguments, so every field starts
 * null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a banner cell of a gallery.
 */
final class BannerHolder {
	ImageView image;
	TextView title;
	TextView subtitle;

	BannerHolder(GalleryAdapter adapter, byte unused) {
	}
}
