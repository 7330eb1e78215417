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

	/**
	 * One page of the nearby shops of a city (0: every city) whose name or address holds keyword.
	 */
	public static AroundShopList loadAroundShops(Context context, int cityId, String keyword, int page, int pageSize) throws Exception {
		String url = ApiUrls.getBaseUrl(context, "") + "/weshop/shoploc/wsloclist." + ApiUrls.extension + "?cityId=" + cityId
				+ "&keyword=" + java.net.URLEncoder.encode(keyword == null ? "" : keyword, "UTF-8") + "&CurrentPage=" + page
				+ "&PageSize=" + pageSize + ApiUrls.getCommonParams(context);
		return new AroundShopList(HttpClient.request(context, url, 0, false, false));
	}

	/** The items of a map page, each with its position; param is the action's parameter. */
	public static ListPage loadMapItems(Context context, String param) throws Exception {
		String url = ApiUrls.getBaseUrl(context, "") + "/weshop/shoploc/wslocmap." + ApiUrls.extension + "?" + param
				+ ApiUrls.getCommonParams(context);
		return new ListPage(HttpClient.request(context, url, 0, false, false));
	}

	/**
	 * What a link in a page stands for: web addresses open in the WebView, "actionitems:<id>" is a
	 * group of actions.
	 */
	public static UrlAction processUrl(Context context, String url) {
		UrlAction action = new UrlAction();
		String lower = url.toLowerCase();
		if (lower.startsWith("http:") || lower.startsWith("https:") || lower.startsWith("about:") || lower.startsWith("file:")) {
			action.openInWebView = true;
		} else if (lower.startsWith("actionitems:")) {
			action.type = UrlAction2.ACTIONGROUP;
			action.targetId = url.substring("actionitems:".length());
		}
		return action;
	}
}
