/*
 * Runs as an AsyncTask. doInBackground builds the home URL from ApiUrls and fetches it with
 * caching on but a cache time of 0, so it always goes to the network while still writing the cache
 * file. onPostExecute then picks one of three outcomes on the UI thread.
 */
package unnamed;

import android.os.AsyncTask;

import kjt.client3581585.main;

/**
 * Fetches the home reply. A reply shows the entries, or the server's alert when it reports a
 * failure; no reply at all offers a retry.
 */
public final class HomeLoadTask extends AsyncTask {
	private main activity;
	private Exception error;

	public HomeLoadTask(main activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			String url = ApiUrls.getBaseUrl(activity, "") + "/content/Home." + ApiUrls.extension + "?"
					+ ApiUrls.getCommonParams(activity);
			return new HomeData(HttpClient.request(activity, url, 0, true, false));
		} catch (Exception e) {
			// Kept for onPostExecute, which reads it only when the result is null; parse errors
			// from HomeData end up here too.
			error = e;
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		// Dismissed before the branch, so the progress dialog closes on every outcome.
		main.getProgressDialog(activity).dismiss();
		HomeData data = (HomeData) result;
		if (data == null) {
			activity.showError(error.getMessage());
		} else if (!data.status.success) {
			ActionDispatcher.dispatch(activity, data.status.message, data.status);
		} else {
			activity.showData(data);
		}
	}
}
