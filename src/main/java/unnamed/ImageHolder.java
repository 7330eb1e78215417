/*
 * A plain public pair of views set at construction. Neither field is final, so either may be
 * replaced later.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * The camera picture of a form: the image and the panel that holds it with its clear button.
 */
public final class ImageHolder {
	public ImageView imageView;
	public View imageLayout;

	public ImageHolder(ImageView imageView, View imageLayout) {
		this.imageView = imageView;
		this.imageLayout = imageLayout;
	}
}
