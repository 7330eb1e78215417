package unnamed;

import android.content.Context;
import android.util.Log;
import org.json.JSONObject;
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

	// Area 10, shop browse: sized URLs, favourites, comments.

	/** Asks the server for the image at the given width, square. */
	public static String buildUrl(Context context, String url, int width) {
		return buildUrl(context, url, width, width);
	}

	/** Removes the item from the user's favourites. */
	public static FavoriteResponse removeFavorite(Context context, long itemId, long groupId) throws Exception {
		return new FavoriteResponse(HttpClient.request(context, shopUrl(context, "/weshop/item/WsUserFavDel", "ItemId=" + itemId + "&gid=" + groupId), 0, false, false));
	}

	/** Posts a comment on the item, or a reply to the comment replyId of user replyUserId. */
	public static SearchResponse postComment(Context context, long itemId, String content, long replyId, long replyUserId, long groupId, String pictures, String tags) throws Exception {
		return new SearchResponse(HttpClient.request(context, shopUrl(context, "/weshop/item/WsCommentAdd", "ItemId=" + itemId + "&Content=" + URLEncoder.encode(content, "UTF-8")
				+ "&ReplyId=" + replyId + "&ReplyUid=" + replyUserId + "&gid=" + groupId + "&Pictures=" + URLEncoder.encode(pictures, "UTF-8") + "&Tags=" + URLEncoder.encode(tags, "UTF-8")), 0, false, false));
	}

	/** Likes the comment. */
	public static ActionItemGroup loadItem(Context context, long commentId) throws Exception {
		return new ActionItemGroup(new JSONObject(HttpClient.request(context, shopUrl(context, "/weshop/item/WsCommentLike", "commentId=" + commentId), 0, false, false)).getJSONObject("StatusInfo"));
	}

	/** Deletes the user's own comment. */
	public static ActionItemGroup deleteComment(Context context, long commentId) throws Exception {
		return new ActionItemGroup(new JSONObject(HttpClient.request(context, shopUrl(context, "/weshop/item/WsCommentDel", "commentId=" + commentId), 0, false, false)).getJSONObject("StatusInfo"));
	}

	/** One page of the comments that the list's parameters (led by "&") select. */
	public static CommentListResult fetchCommentList(Context context, String params, int page, int pageSize) throws Exception {
		return new CommentListResult(HttpClient.request(context, shopUrl(context, "/weshop/item/WsCommentList", "CurrentPage=" + page + "&PageSize=" + pageSize + params), 0, false, false));
	}

	/** One page of an item's comments, the item named by the list's parameters (led by "&"). */
	public static CommentListResult fetchItemCommentList(Context context, String params, int page, int pageSize) throws Exception {
		return new CommentListResult(HttpClient.request(context, shopUrl(context, "/weshop/item/WsItemCommentList", "CurrentPage=" + page + "&PageSize=" + pageSize + params), 0, false, false));
	}

	private static String shopUrl(Context context, String path, String query) {
		return ApiUrls.getBaseUrl(context, "") + path + "." + ApiUrls.extension + "?" + query + ApiUrls.getCommonParams(context);
	}
}
