package unnamed;

import android.content.Context;
import android.util.Log;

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

	/** Statistics of the "2" setting of Open_Admob_Or_Baidu: a session starts and stops with each screen (area 4). */
	public static void init(Context context) {
		log("Statistics", "init " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		log("Statistics", "start " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		log("Statistics", "stop " + context.getClass().getSimpleName());
	}
}
