/*
 * The fields start null; the adapter argument is not stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one image-viewer menu entry.
 */
final class ImageItemHolder {
	ImageView imageView;
	TextView textView;

	ImageItemHolder(ImageListAdapter adapter) {
	}
}
