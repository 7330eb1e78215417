/*
 * Every overload ends in the bitmap version of displayImage, which checks the in-memory map first
 * and otherwise starts an ImageFetchTask. That task writes its result back into cache and checks
 * the view's tag. The map grows with each new URL and never removes entries. The constructor's
 * context is not stored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * Shows images from URLs in ImageViews: the default image at once, the loaded one when it
 * arrives. Loaded images are kept in memory by URL.
 */
public final class ImageDisplayer {
	final HashMap cache = new HashMap();

	public ImageDisplayer(Context context) {
	}

	/**
	 * Shows url in imageView, scaled to width x height when both are set. The view is tagged with
	 * the URL, so a recycled row shows only its latest image.
	 */
	public void displayImage(Context context, String url, ImageView imageView, Bitmap defaultImage, int width, int height, String key, int flags) {
		// The tag is set before any early return, so an older fetch still pending for this view
		// fails its tag check in ImageFetchTask.
		imageView.setTag(url);
		Bitmap bitmap = (Bitmap) cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		if (defaultImage != null) {
			imageView.setImageBitmap(defaultImage);
		}
		// A null or empty URL leaves the default image in place, or the previous bitmap when no
		// default is given.
		if (url != null && url.length() > 0) {
			// THREAD_POOL_EXECUTOR runs the fetches in parallel instead of one at a time on
			// AsyncTask's serial default.
			new ImageFetchTask(this, context, imageView, url, width, height).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	public void load(Context context, String url, ImageView imageView, Bitmap defaultImage, int width, int height, String key, int flags) {
		displayImage(context, url, imageView, defaultImage, width, height, key, flags);
	}

	// Orders after purchase

	/** Shows url in imageView with no default image. */
	public void displayImage(Context context, String url, ImageView imageView, int width, int height, String key, int flags) {
		displayImage(context, url, imageView, null, width, height, key, flags);
	}

	/** Shows url in imageView, with the placeholder of the list's ImageCache until it loads. */
	public void displayImage(Context context, String url, ImageView imageView, Object imageCache, int width, int height, String key, int flags) {
		// imageCache must be a non-null ImageCache, or the cast or the field read throws.
		displayImage(context, url, imageView, ((ImageCache) imageCache).defaultImage, width, height, key, flags);
	}
}
