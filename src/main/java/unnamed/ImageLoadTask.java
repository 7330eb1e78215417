package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

import kjt.client3581585.BaseActivity;

/**
 * Loads the image named name from the server, at the view's size, as the view's background.
 */
public final class ImageLoadTask extends AsyncTask {
	private final BaseActivity activity;
	private final View view;
	private final String name;

	public ImageLoadTask(BaseActivity activity, View view, String name) {
		this.activity = activity;
		this.view = view;
		this.name = name;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		try {
			int width = Math.max(1, view.getLayoutParams().width);
			int height = Math.max(1, view.getLayoutParams().height);
			return HttpClient.downloadBitmap(activity, ApiUrls.getBaseUrl(activity, "") + "/images/" + name + "_" + width + "x" + height + ".png");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object bitmap) {
		if (bitmap != null) {
			view.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) bitmap));
		}
	}
}
