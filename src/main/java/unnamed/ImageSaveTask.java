/*
 * Downloads and writes the file on a background thread and returns the saved file or null.
 * onPostExecute, on the UI thread, turns that into a success toast with the path or a failure
 * toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import kjt.client3581585.ImageViewerActivity;
import kjt.client3581585.R;

/**
 * Downloads the viewed image and saves it as a PNG in the pictures folder; a toast tells where.
 */
final class ImageSaveTask extends AsyncTask<Void, Void, File> {
	private ImageViewerActivity activity;
	private String url;

	ImageSaveTask(ImageViewerActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	protected File doInBackground(Void... params) {
		try {
			Bitmap bitmap = HttpClient.downloadBitmap(activity, url);
			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			dir.mkdirs();
			// Named by the URL's hash, so saving the same image twice overwrites one file.
			File file = new File(dir, DensityUtil.hash(url) + ".png");
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			return file;
		} catch (Exception e) {
			ImageUtils.log("ImageSaveTask", e.toString());
			return null;
		}
	}

	@Override
	protected void onPostExecute(File file) {
		Toast.makeText(activity, file == null ? activity.getString(R.string.image_save_failed)
				: activity.getString(R.string.image_saved) + file.getPath(), Toast.LENGTH_LONG).show();
	}
}
