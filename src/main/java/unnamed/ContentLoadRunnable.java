/*
 * Builds the ContentShow request from the view's item, its CurrentPage and the reader settings
 * stored under "htmlshow", then fetches it on the calling thread. Because run blocks on the
 * network, it must run off the UI thread. Showing or dispatching happens in a runnable posted to
 * the view's handler. Request and parse failures are only logged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import kjt.client3581585.view.ContentShowView;

/**
 * Fetches page CurrentPage of the article as the reader's settings ask, then shows it; a failure
 * shows the server's message.
 */
public final class ContentLoadRunnable implements Runnable {
	private ContentShowView view;

	public ContentLoadRunnable(ContentShowView view) {
		this.view = view;
	}

	public final void run() {
		SharedPreferences settings = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		// The stored style id maps to a size word. TextAppearance_Small gives "small",
		// TextAppearance_Medium gives "medium", and any other id gives "large". With nothing
		// stored, the Small default gives "small".
		int textSize = settings.getInt("txtSize", android.R.style.TextAppearance_Small);
		String url = ApiUrls.getBaseUrl(view.context, "") + "/content/ContentShow." + ApiUrls.extension
				+ "?ActionID=" + view.item.actionId + "&ZID=" + view.item.zid + "&SourceID=" + view.item.sourceId
				+ "&Page=" + view.CurrentPage
				+ "&NightMode=" + (settings.getBoolean("NightMode", false) ? 1 : 0)
				+ "&FontSize=" + (textSize == android.R.style.TextAppearance_Small ? "small" : textSize == android.R.style.TextAppearance_Medium ? "medium" : "large")
				+ "&ShowImg=" + settings.getInt("ShowImg", 1)
				+ "&NoOptimize=" + settings.getInt("NoOptimize", 0)
				+ ApiUrls.getCommonParams(view.context);
		try {
			// StatusInfo is required. A reply without it throws and goes to the log below, so the
			// reader sees no message.
			final JSONObject reply = new JSONObject(HttpClient.request(view.context, url, 0, false, false));
			final ActionItemGroup status = new ActionItemGroup(reply.getJSONObject("StatusInfo"));
			// The reply is parsed here, but the view is touched only inside the posted runnable,
			// on the handler's thread.
			view.handler.post(new Runnable() {
				public void run() {
					if (status.success) {
						view.show(new ContentItem(reply));
					} else {
						ActionDispatcher.dispatch(view.context, status.message, status);
					}
				}
			});
		} catch (final Exception e) {
			ImageUtils.log("ContentShowView", url + ": " + e);
		}
	}
}
