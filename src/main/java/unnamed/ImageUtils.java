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

	/**
	 * The URL of a detail reply (area 4): page is the name of the reply, id and type the item's
	 * ActionID and type, param its parameters.
	 */
	private static String detailUrl(Context context, String page, String id, int type, String param, int pageIndex) {
		return ApiUrls.getBaseUrl(context, "") + "/content/" + page + "." + ApiUrls.extension + "?ActionID=" + id + "&Type=" + type
				+ "&Page=" + pageIndex + (param == null || param.length() == 0 ? "" : "&" + param) + ApiUrls.getCommonParams(context);
	}

	/** A person's detail (area 4). */
	public static PersonDetail loadPersonDetail(Context context, String id, int type, String host, String param, int page, int flags,
			String extra1, String extra2, int pageSize, ActionItem item, boolean useCache) throws Exception {
		return new PersonDetail(HttpClient.request(context, detailUrl(context, "PersonDetail", id, type, param, page), item.cacheTime, useCache, true));
	}

	/** A product's detail (area 4). */
	public static CommodityResult requestDetail(Context context, String id, int type, String host, String param, int page, int flags,
			String extra1, String extra2, int pageSize, ActionItem item, boolean useCache) throws Exception {
		return new CommodityResult(HttpClient.request(context, detailUrl(context, "CommodityDetail", id, type, param, page), item.cacheTime, useCache, true));
	}

	/** A microblog post's page, at the item's URL with its parameters (area 4). */
	public static WeiboDetail requestHtml(Context context, String url, String title, String host, String param, int page, int flags,
			String extra1, String extra2, int pageSize, ActionItem item, boolean useCache) throws Exception {
		return new WeiboDetail(HttpClient.request(context, url + (url.indexOf('?') < 0 ? "?" : "&") + "Page=" + page
				+ (param == null || param.length() == 0 ? "" : "&" + param) + ApiUrls.getCommonParams(context), item.cacheTime, useCache, true));
	}

	/** A page of the comments of the post of that id (area 4). */
	public static MicroBlogComments requestComments(Context context, String userId, int page, boolean useCache) throws Exception {
		return new MicroBlogComments(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/content/MicroBlogComments." + ApiUrls.extension
				+ "?UserID=" + java.net.URLEncoder.encode(userId, "UTF-8") + "&Page=" + page + ApiUrls.getCommonParams(context), 0, useCache, true));
	}
}
