/*
 * Posts a favourite request for the action in the background and toasts the result on the UI
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * Adds an action to the user's favourites on the server and shows the server's answer.
 */
final class FavoriteAddTask extends AsyncTask {
	private Context context;
	private ActionItem item;
	private String title;

	FavoriteAddTask(Context context, ActionItem item, String title) {
		this.context = context;
		this.item = item;
		this.title = title;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			// The action ids and the title are URL-encoded with the one-argument
			// URLEncoder.encode, which uses the platform default charset.
			String url = ApiUrls.getBaseUrl(context, "") + "/content/FavAdd." + ApiUrls.extension + "?ActionID=" + URLEncoder.encode(item.actionId)
					+ "&ZID=" + URLEncoder.encode(item.zid) + "&SourceID=" + URLEncoder.encode(item.sourceId) + "&title=" + URLEncoder.encode(title)
					+ ApiUrls.getCommonParams(context);
			// The result is always a String: the server's StatusInfo message on any reply, whether
			// success or not.
			return new ActionItemGroup(new JSONObject(HttpClient.request(context, url, 0, false, false)).getJSONObject("StatusInfo")).message;
		} catch (Exception e) {
			// A network or parse failure returns the exception's message, so the same toast shows
			// the error text.
			return e.getMessage();
		}
	}

	@Override
	protected final void onPostExecute(Object message) {
		Toast.makeText(context, (String) message, Toast.LENGTH_SHORT).show();
	}
}
