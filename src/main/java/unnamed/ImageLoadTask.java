package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * Loads an image and lays it under a view as its background: an address is loaded as it is, a
 * name is the server's image of that name at the view's size.
 */
public final class ImageLoadTask extends AsyncTask {
	private Context context;
	private View view;
	private String source;

	public ImageLoadTask(Context context, View view, String source) {
		this.context = context;
		this.view = view;
		this.source = source;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			if (source.indexOf("://") >= 0) {
				return HttpClient.downloadBitmap(context, source);
			}
			int width = Math.max(1, view.getLayoutParams().width);
			int height = Math.max(1, view.getLayoutParams().height);
			return HttpClient.downloadBitmap(context, ApiUrls.getBaseUrl(context, "") + "/images/" + source + "_" + width + "x" + height + ".png");
		} catch (Exception e) {
			ImageUtils.log("ImageLoadTask", source + ": " + e);
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (result != null) {
			view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) result));
		}
	}
}
