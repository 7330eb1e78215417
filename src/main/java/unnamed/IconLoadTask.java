/*
 * Fills a banner ImageView with an icon on a background thread. doInBackground takes a String
 * array whose first entry is the icon URL and returns a Bitmap, or null on failure. onPostExecute
 * shows the bitmap and marks the banner loaded. It counts down main's latch whether or not loading
 * worked, so a thread waiting on that latch is released either way. Icons are cached as private
 * app files keyed by a hash of the URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.util.ArrayList;

import kjt.client3581585.main;

public final class IconLoadTask extends AsyncTask {
	final main activity;
	private Context context;
	private ImageView imageView;
	/**
	 * Items used by IconClickListener; only the first one is ever dispatched.
	 */
	ArrayList items;

	@Override
	protected final Object doInBackground(Object[] params) {

		return loadBitmap((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			// Only type 0 makes the banner clickable.
			if(main.getData(activity).banner.type == 0) {
				imageView.setOnClickListener(new IconClickListener(this));
			}
			// Set only when a bitmap arrived, so a failed load leaves the banner marked as not
			// loaded.
			main.setBannerLoaded(activity, true);
		}
		main.getLatch().countDown();
	}
	public IconLoadTask(main mainActivity, Context paramContext, ImageView paramImageView, ArrayList paramArrayList) {
		activity = mainActivity;
		context = paramContext;
		imageView = paramImageView;
		items = paramArrayList;
	}
	// Loads the icon from the file cache, or downloads, scales and caches it
	private Bitmap loadBitmap(String[] urls) {
		Bitmap bitmap = null;
		try {
			String iconUrl = urls[0];
			// The same URL always maps to the same file name, which is what lets a later run reuse
			// the saved PNG.
			String fileName = "ZHUI_ICONCACHE_" + DensityUtil.hash(iconUrl) + ".png";
			if (activity.getFileStreamPath(fileName).exists()) {
				bitmap = BitmapFactory.decodeFile(activity.getFileStreamPath(fileName).getAbsolutePath());
			} else {
				Bitmap icon = HttpClient.downloadBitmap(context, iconUrl);
				int iconHeight = icon.getHeight();
				int iconWidth = icon.getWidth();
				// The target width is 60% of the screen and the height keeps the aspect ratio.
				// Example: a 1080-pixel-wide screen gives 648; a 200x100 icon then becomes
				// 648x324.
				int maxWidth = activity.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
				bitmap = Bitmap.createScaledBitmap(icon, maxWidth, iconHeight * maxWidth / iconWidth, true);
				// Only the scaled copy is kept, so the downloaded original is freed at once.
				icon.recycle();
				FileOutputStream stream = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
				bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
				stream.close();
			}
		} catch (Exception e) {
			// Any failure, including a failed download or file write, is logged and leaves
			// whatever bitmap was set so far, possibly null.
			e.printStackTrace();
		}
		return bitmap;
	}
}
