package unnamed;

import android.content.Context;
import android.util.Log;

import kjt.client3581585.R;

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

	/** The server URL of a list: url itself when it is absolute, else under the base URL. */
	static String listUrl(Context context, String url, String params) {
		String full = url.startsWith("http") ? url : ApiUrls.getBaseUrl(context, "") + url;
		return full + (full.indexOf('?') < 0 ? "?" : "&") + params + ApiUrls.getCommonParams(context);
	}

	/** One page of the list at url, with icons of iconSize. */
	public static ListResult requestData(Context context, String url, String extra, int page, int iconSize, boolean useCache) throws Exception {
		return new ListResult(HttpClient.request(context, listUrl(context, url, "CurrentPage=" + page + "&IconSize=" + iconSize + extra), 0, useCache, false));
	}

	/** Page pageIndex of the simple list at url. */
	public static ListData loadListPage(Context context, String url, int pageIndex, int pageSize) throws Exception {
		return new ListData(HttpClient.request(context, listUrl(context, url, "CurrentPage=" + pageIndex + "&PageSize=" + pageSize), 0, false, false));
	}

	/** Removes the item from the user's favourites. */
	public static FavoriteResponse removeFavorite(Context context, String itemId, String groupId) throws Exception {
		String url = ApiUrls.getBaseUrl(context, "") + "/weshop/item/WsUserFavDel." + ApiUrls.extension + "?ItemId=" + itemId + "&gid=" + groupId + ApiUrls.getCommonParams(context);
		return new FavoriteResponse(HttpClient.request(context, url, 0, false, false));
	}

	/** The image URL at width x height. */
	public static String loadBitmap(Context context, String url, int width, int height) {
		return buildUrl(context, url, width, height);
	}

	public static String getSizedImageUrl(Context context, String url, int width, int height) {
		return buildUrl(context, url, width, height);
	}

	/** Page page of the paged list or feed at url; params narrow it (e.g. to a row's sub-items). */
	public static ContentPage fetchPage(Context context, String url, String extra, int page, int cacheTime, String params) throws Exception {
		return new ContentPage(HttpClient.request(context, listUrl(context, url, "CurrentPage=" + page + params + extra), cacheTime, false, false),
				context.getString(R.string.list_more));
	}

	public static String getImageUrl(Context context, String url, int width, int height) {
		return buildUrl(context, url, width, height);
	}

	public static void log(String message) {
		log("ZhuiDebug", message);
	}

	/** The statistics of setting "2" ("Open_Admob_Or_Baidu"): the screens' sessions, in the log. */
	public static void init(Context context) {
		log("Statistics", "init " + context.getClass().getName());
	}

	public static void onResume(Context context) {
		log("Statistics", "resume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		log("Statistics", "pause " + context.getClass().getName());
	}

	/** The parameters that narrow a list to the sub-items of one of its rows. */
	static String targetParams(ActionItem request) {
		return request.targetId.length() > 0 ? "&TargetID=" + request.targetId : "";
	}

	/** Page pageIndex (pageSize rows) of the grid that request names. */
	public static GridPage loadPage(Context context, ActionItem request, String extra, int pageIndex, int cacheTime, int pageSize) throws Exception {
		String params = "CurrentPage=" + pageIndex + "&PageSize=" + pageSize + targetParams(request) + extra;
		return new GridPage(HttpClient.request(context, listUrl(context, request.url, params), cacheTime, false, false));
	}

	public static String buildImageUrl(Context context, String url, int width, int height) {
		return buildUrl(context, url, width, height);
	}

	/** The image URL at the given width, its height as the image's own proportion gives. */
	public static String buildImageUrlByWidth(Context context, String url, int width) {
		if (width <= 0 || url.length() == 0) {
			return url;
		}
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "w=" + width;
	}

	/** Page page of the gallery at url; extra narrows it (e.g. to a cell's sub-items). */
	public static ListPage loadListPage(Context context, String url, String query, int page, int cacheTime, String extra) throws Exception {
		return new ListPage(HttpClient.request(context, listUrl(context, url, "CurrentPage=" + page + query + extra), cacheTime, false, false));
	}

	/** Page page of the image-and-text grid that request names; extra narrows it. */
	public static ImgTxtPage request(Context context, ActionItem request, String query, int page, int cacheTime, String extra) throws Exception {
		String params = "CurrentPage=" + page + (request.target.length() > 0 ? "&Target=" + request.target : "") + query + extra;
		return new ImgTxtPage(HttpClient.request(context, listUrl(context, request.url, params), cacheTime, false, false));
	}

	public static String buildSizedUrl(Context context, String url, int width, int height) {
		return buildUrl(context, url, width, height);
	}

	/** The image URL at the given width, its height as the image's own proportion gives. */
	public static String buildUrl(Context context, String url, int width) {
		return buildImageUrlByWidth(context, url, width);
	}
}
