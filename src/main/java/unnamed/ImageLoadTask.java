/*
 * The constructor chooses the mode. Source without images gives single-background mode; images
 * with a null source gives list mode. In list mode, doInBackground publishes each bitmap,
 * onProgressUpdate appends it as an ImageView, and the null return leaves the background alone. In
 * single mode, the returned bitmap becomes the background in onPostExecute.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Loads an image and lays it under a view as its background: an address is loaded as it is, a
 * name is the server's image of that name at the view's size. Given a list of images instead, it
 * adds each to the view, in order, as it arrives.
 */
public final class ImageLoadTask extends AsyncTask {
	private Context context;
	private View view;
	private String source;
	private List images;

	public ImageLoadTask(Context context, View view, String source) {
		this.context = context;
		this.view = view;
		this.source = source;
	}

	public ImageLoadTask(Context context, ViewGroup target, String unused, List images) {
		this.context = context;
		this.view = target;
		this.images = images;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// isCancelled is checked before each download, so a cancel stops the list between images.
		// A failed image is logged and skipped, and the rest still load.
		for (int i = 0; images != null && i < images.size() && !isCancelled(); i++) {
			try {
				publishProgress(new Object[] { HttpClient.downloadBitmap(context, (String) images.get(i)) });
			} catch (Exception e) {
				ImageUtils.log("ImageLoadTask", images.get(i) + ": " + e);
			}
		}
		if (images != null) {
			return null;
		}
		try {
			// Any string containing :// is taken as a full address. A plain name such as logo with
			// 120 by 80 layout params becomes /images/logo_120x80.png.
			if (source.indexOf("://") >= 0) {
				return HttpClient.downloadBitmap(context, source);
			}
			// MATCH_PARENT and WRAP_CONTENT are negative, so either one yields 1; missing layout
			// params throw and end in the catch below.
			int width = Math.max(1, view.getLayoutParams().width);
			int height = Math.max(1, view.getLayoutParams().height);
			return HttpClient.downloadBitmap(context, ApiUrls.getBaseUrl(context, "") + "/images/" + source + "_" + width + "x" + height + ".png");
		} catch (Exception e) {
			ImageUtils.log("ImageLoadTask", source + ": " + e);
			return null;
		}
	}

	@Override
	protected final void onProgressUpdate(Object... values) {
		// Null bitmaps from undecodable downloads are skipped.
		if (values[0] != null) {
			ImageView image = new ImageView(context);
			image.setAdjustViewBounds(true);
			image.setImageBitmap((Bitmap) values[0]);
			((ViewGroup) view).addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (result != null) {
			view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) result));
		}
	}
}
