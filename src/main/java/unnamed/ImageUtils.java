package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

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

	public static void log(String message) {
		Log.d("ZhuiDebug", message);
	}

	public static void logDebug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void logError(String tag, String message, IOException e) {
		Log.e(tag, message, e);
	}

	/**
	 * Loads a form (ActionRequest.LOAD) or sends its values (SUBMIT):
	 * /action/Form.<ext>?ActionID=&ZID=&SourceID=&Type=<data><options>+common.
	 */
	public static ActionResponse load(Context context, String source, int type, String data, String options, ActionRequest request, boolean useCache) throws Exception {
		String url = ApiUrls.getBaseUrl(context, "") + "/action/Form." + ApiUrls.extension + "?ActionID=" + request.actionId + "&ZID=" + request.zid
				+ "&SourceID=" + source + "&Type=" + type + data + (options == null ? "" : options) + ApiUrls.getCommonParams(context);
		return new ActionResponse(HttpClient.request(context, url, 0, useCache, false));
	}
}
