package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;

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

	/** Asks the server for the image at the given width; a width of 0 leaves the URL as it is. */
	public static String buildUrl(Context context, String url, int width) {
		if (width <= 0) {
			return url;
		}
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "w=" + width;
	}

	/** The module page moduleId, with its parameters ("a=1&b=2") when it has some. */
	public static ModulePageData loadModulePage(Context context, String moduleId, String moduleParams) throws Exception {
		String url = ApiUrls.getBaseUrl(context, "") + "/module/Page." + ApiUrls.extension + "?ModuleID=" + URLEncoder.encode(moduleId)
				+ (moduleParams == null || moduleParams.length() == 0 ? "" : "&" + moduleParams) + ApiUrls.getCommonParams(context);
		return new ModulePageData(new JSONObject(HttpClient.request(context, url, 0, false, false)));
	}

	/**
	 * What a link of the app's pages means. Web links load in the web view; "actiongroup:<id>"
	 * names a group of actions; "actionitems:<id>" opens that group's actions at once.
	 */
	public static UrlAction handleUrl(Context context, String url) {
		UrlAction action = new UrlAction();
		if (url.startsWith("actiongroup:")) {
			action.type = UrlAction2.ACTIONGROUP;
			action.value = url.substring("actiongroup:".length());
		} else if (url.startsWith("actionitems:")) {
			action.type = UrlAction2.ACTIONITEMS;
			action.value = url.substring("actionitems:".length());
			new ActionGroupTask(context, action.value).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			action.loadInWebView = url.startsWith("http:") || url.startsWith("https:");
		}
		return action;
	}

	/** The actions of the server's action group id: a title, and the StatusInfo of the reply. */
	public static JSONObject loadActionGroup(Context context, String id) throws IOException, org.json.JSONException {
		String url = ApiUrls.getBaseUrl(context, "") + "/module/ActionItems." + ApiUrls.extension + "?ID=" + URLEncoder.encode(id)
				+ ApiUrls.getCommonParams(context);
		return new JSONObject(HttpClient.request(context, url, 0, false, false));
	}
}
