/*
 * Plain holder whose two views stay null until assigned; the constructor sets nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a cell of ImageGridAdapter.
 */
final class ItemHolder {
	ImageView imageView;
	TextView textView;

	ItemHolder(ImageGridAdapter adapter, byte unused) {
	}
}
