/*
 * Caches a gallery row's text and icon views as the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a category of a gallery's bar.
 */
final class GalleryItemHolder {
	TextView text;
	ImageView icon;

	GalleryItemHolder(GalleryCategoryAdapter adapter) {
	}
}
