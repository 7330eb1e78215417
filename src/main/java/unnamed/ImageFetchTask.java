/*
 * Loads one image off the UI thread. doInBackground reads it from a file or the network and may
 * rescale it. onPostExecute, on the UI thread, caches the bitmap by URL even when the view has
 * moved on, and only then compares the tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Downloads one image for ImageDisplayer and shows it if the view still waits for that URL.
 */
final class ImageFetchTask extends AsyncTask {
	private ImageDisplayer displayer;
	private Context context;
	private ImageView imageView;
	private String url;
	private int width;
	private int height;

	ImageFetchTask(ImageDisplayer displayer, Context context, ImageView imageView, String url, int width, int height) {
		this.displayer = displayer;
		this.context = context;
		this.imageView = imageView;
		this.url = url;
		this.width = width;
		this.height = height;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			// A path on the device (a photo picked for an evaluation) is read from its file.
			Bitmap bitmap = url.startsWith("/") ? ImageUtils.thumbnail(url) : HttpClient.downloadBitmap(context, url);
			// Scaling needs both sizes above zero, so 0 for either keeps the natural size; for
			// example, 0x120 stays unscaled.
			if (bitmap != null && width > 0 && height > 0) {
				bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
			}
			return bitmap;
		} catch (Exception e) {
			ImageUtils.log("ImageFetchTask", url + ": " + e);
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (result != null) {
			displayer.cache.put(url, result);
			// equals copes with a null tag, and a view rebound to another URL keeps that URL's
			// image.
			if (url.equals(imageView.getTag())) {
				imageView.setImageBitmap((Bitmap) result);
			}
		}
	}
}
