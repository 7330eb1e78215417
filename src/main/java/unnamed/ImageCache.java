package unnamed;

import android.graphics.Bitmap;

/**
 * How a list shows its images: the bitmap shown until a row's image has loaded.
 */
public final class ImageCache {
	public final Bitmap defaultImage;

	public ImageCache(Bitmap defaultImage) {
		this.defaultImage = defaultImage;
	}
}
