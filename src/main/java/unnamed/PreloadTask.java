/*
 * AsyncTask that fills the activity's image-loader cache with the icons of MyApplication.menuItems
 * and then sets MyApplication.preloaded.
 */
package unnamed;

import android.os.AsyncTask;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.MyApplication;

/**
 * Once per run of the app: loads the side menu's icons into the screen's image loader, so that
 * the menu opens at once.
 */
public final class PreloadTask extends AsyncTask {
	private BaseActivity activity;

	public PreloadTask(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// isCancelled is checked before each icon, so a cancel stops between downloads.
		for (int i = 0; i < MyApplication.menuItems.size() && !isCancelled(); i++) {
			String url = ((ActionItem) MyApplication.menuItems.get(i)).iconUrl;
			try {
				// Null, empty or already cached URLs are skipped; a failing download is logged and
				// the loop goes on.
				if (url != null && url.length() > 0 && !this.activity.imageLoader.cache.containsKey(url)) {
					this.activity.imageLoader.cache.put(url, HttpClient.downloadBitmap(this.activity, url));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The flag is set even after a cancel or failed downloads.
		MyApplication.preloaded = true;
		return null;
	}
}
