package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

/**
 * Image URL sizing and logging.
 */
public final class ImageUtils {

	/** Asks the server for the image at the given size; a size of 0 leaves the URL as it is. */
	public static String buildUrl(Context context, String url, int width, int height) {
		if (width <= 0 || height <= 0) {
			return url;
		}
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "w=" + width + "&h=" + height;
	}

	public static void log(String tag, String message) {
		Log.d(tag, message);
	}

	/**
	 * Tells what a link in a page is. A web page is left to the web view. "Jump.aspx?GroupID=<id>"
	 * on the server is a group of actions. "actionitems:<id>" loads that group from the server
	 * and offers its actions, as a home group does, and says it is opened.
	 */
	public static UrlAction handleUrl(Context context, String url) {
		UrlAction action = new UrlAction();
		String base = ApiUrls.getBaseUrl(context, "");
		if (url.startsWith("actionitems:")) {
			action.actionType = UrlAction2.OPENED;
			action.actionId = url.substring("actionitems:".length());
			new Thread(new ActionGroupLoader(context, action.actionId)).start();
		} else if (url.startsWith(base) && url.indexOf("Jump.aspx?") >= 0 && url.indexOf("GroupID=") >= 0) {
			action.actionType = UrlAction2.ACTIONGROUP;
			action.actionId = url.substring(url.indexOf("GroupID=") + "GroupID=".length()).split("&")[0];
		} else {
			action.actionType = UrlAction2.WEBPAGE;
			action.isWebPage = true;
		}
		return action;
	}

	/** Starts the statistics session of the statistics kept here (Open_Admob_Or_Baidu 2). */
	public static void init(Context context) {
		log("Statistics", "init " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		log("Statistics", "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		log("Statistics", "pause " + context.getClass().getSimpleName());
	}

	/** Loads a group of actions and offers them; a failure shows the server's message. */
	static final class ActionGroupLoader implements Runnable {
		private final Context context;
		private final String groupId;

		ActionGroupLoader(Context context, String groupId) {
			this.context = context;
			this.groupId = groupId;
		}

		public final void run() {
			JSONObject reply;
			try {
				reply = new JSONObject(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/content/ActionItems." + ApiUrls.extension
						+ "?GroupID=" + groupId + ApiUrls.getCommonParams(context), 0, false, false));
			} catch (Exception e) {
				log("ImageUtils", "action group " + groupId + ": " + e);
				return;
			}
			final JSONObject group = reply;
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					ActionItemGroup status = new ActionItemGroup(group.optJSONObject("StatusInfo"));
					ItemGroup items = new ItemGroup(group);
					if (!status.success || items.items.size() == 0) {
						if (context instanceof Activity) {
							ActionDispatcher.dispatch((Activity) context, status.message, status);
						}
					} else if (items.items.size() == 1) {
						ActionDispatcher.dispatch(context, (ActionItem) items.items.get(0), null);
					} else {
						ActionDispatcher.dispatch(context, (ActionItem) items.items.get(0), new SelectDialogListener(true, items, null));
					}
				}
			});
		}
	}
}
