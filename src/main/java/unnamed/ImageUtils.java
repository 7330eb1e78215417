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

	/** The statistics of variant 2 (Open_Admob_Or_Baidu): a screen's session starts. */
	public static void onResume(Context context) {
		log("Statistics", "resume " + context.getClass().getSimpleName());
	}

	/** The statistics of variant 2: a screen's session stops. */
	public static void onPause(Context context) {
		log("Statistics", "pause " + context.getClass().getSimpleName());
	}
}
