package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kjt.client3581585.BaseActivity;

/**
 * Loads a page's images one after the other and adds each, full width, to the target layout.
 */
public final class ImageLoadTask extends AsyncTask {
	private BaseActivity activity;
	private ViewGroup target;
	private List images;

	public ImageLoadTask(BaseActivity activity, ViewGroup target, String unused, List images) {
		this.activity = activity;
		this.target = target;
		this.images = images;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		for (int i = 0; i < this.images.size() && !isCancelled(); i++) {
			try {
				publishProgress(new Object[] { HttpClient.downloadBitmap(this.activity, (String) this.images.get(i)) });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected final void onProgressUpdate(Object[] values) {
		if (values[0] != null) {
			ImageView image = new ImageView(this.activity);
			image.setAdjustViewBounds(true);
			image.setImageBitmap((Bitmap) values[0]);
			this.target.addView(image, new LinearLayout.LayoutParams(-1, -2));
		}
	}
}
