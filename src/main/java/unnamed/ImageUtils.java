/*
 * Builds the server request URLs for the app's screens, sends them through HttpClient.request and
 * wraps each reply string in the matching result type, with a few dialog, logging and bitmap
 * helpers alongside. Nearly every URL has the same shape: the base URL from ApiUrls.getBaseUrl, a
 * path ending in ApiUrls.extension, the call's own query parameters, and ApiUrls.getCommonParams
 * appended last. listUrl, detailUrl, friendDynamicUrl and shopUrl factor out the shared forms of
 * that pattern. The methods are static, share no state and return the reply synchronously,
 * throwing on failure. handleUrl is the one place that loads in the background: it hands the work
 * to ActionGroupLoader, which runs on its own thread and posts its result back through the main
 * looper.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.net.URLEncoder;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import java.io.IOException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Image URL sizing and logging.
 */
public final class ImageUtils {

	/** Asks the server for the image at the given size; a size of 0 leaves the URL as it is. */
	public static String buildUrl(Context context, String url, int width, int height) {
		// Either dimension at zero or below skips sizing, so buildUrl(ctx, u, 100, 0) returns u
		// unchanged.
		if (width <= 0 || height <= 0) {
			return url;
		}
		// The separator depends on whether url already has a query: "/a.jpg" at 120×80 becomes
		// "/a.jpg?w=120&h=80", while "/a?x=1" becomes "/a?x=1&w=120&h=80".
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "w=" + width + "&h=" + height;
	}

	/**
	 * Debug-level logging through android.util.Log under the caller's tag.
	 */
	public static void log(String tag, String message) {
		Log.d(tag, message);
	}

	// Receivers and regions

	/** The user's receivers. */
	public static ReceiverListResult loadReceivers(Context context) throws Exception {
		// The reply is parsed as a JSON object here, before ReceiverListResult sees it, so a reply
		// that is not a JSON object throws JSONException to the caller.
		return new ReceiverListResult(new JSONObject(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsReceiverList." + ApiUrls.extension + "?" + ApiUrls.getCommonParams(context), 0, false, false)));
	}

	/** Saves a changed receiver. */
	public static ActionItemGroup saveReceiver(Context context, ReceiverInfo info) throws Exception {
		// The receiver's fields are joined into the query in this order; area, address and
		// receiverName pass through URLEncoder and the other fields are appended as they stand.
		String url = ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsReceiverEdit." + ApiUrls.extension + "?ReceiverID=" + info.id + "&Province=" + info.province + "&City=" + info.city + "&District=" + info.district
				+ "&area=" + URLEncoder.encode(info.area) + "&postCode=" + info.postCode + "&address=" + URLEncoder.encode(info.address) + "&receiverName=" + URLEncoder.encode(info.receiverName)
				+ "&mobileNumber=" + info.mobileNumber + "&IsDefault=" + info.isDefault + ApiUrls.getCommonParams(context);
		// Only the reply's StatusInfo object is kept; getJSONObject throws when the reply lacks
		// it.
		return new ActionItemGroup(new JSONObject(HttpClient.request(context, url, 0, false, false)).getJSONObject("StatusInfo"));
	}

	/** The regions of a level (1: provinces). */
	public static CityListResponse loadCityList(Context context, int level) throws Exception {
		// Same endpoint as getCityList, but it selects regions by Level rather than by a parent
		// Code.
		return new CityListResponse(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsCityList." + ApiUrls.extension + "?Level=" + level + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** The regions below the region of the given code. */
	public static CityListResponse getCityList(Context context, int code) throws Exception {
		// Code selects the parent region, so the reply lists its children; this method and
		// loadCityList differ only in that parameter.
		return new CityListResponse(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsCityList." + ApiUrls.extension + "?Code=" + code + ApiUrls.getCommonParams(context), 0, false, false));
	}

	// Cart, checkout and payment

	/** The user's cart. */
	public static CartResult getCart(Context context) throws Exception {
		// CartResult receives the raw reply string, whereas loadReceivers builds the JSONObject
		// itself.
		return new CartResult(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/order/WsCartList." + ApiUrls.extension + "?" + ApiUrls.getCommonParams(context), 0, false, false));
	}

	public static ProgressDialog showProgress(Context context, String title, String message, boolean cancelable) {
		// The fourth argument, true, makes the dialog indeterminate, and cancelable decides
		// whether Back dismisses it; the caller must dismiss the returned dialog.
		return ProgressDialog.show(context, title, message, true, cancelable);
	}

	public static void showAlert(Context context, String title, String message, int icon) {
		// The single OK button has no listener, so pressing it only closes the dialog.
		new AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show();
	}

	/**
	 * Tells what a link in a page is. A web link is left to the web view. "actiongroup:<id>", or
	 * "Jump.aspx?GroupID=<id>" on the server, is a group of actions. "actionitems:<id>" loads that
	 * group from the server and offers its actions, as a home group does, and says it is opened.
	 */
	public static UrlAction handleUrl(Context context, String url) {
		// The checks run in order and the first match wins, so an "actionitems:" link never
		// reaches the web-page branch.
		UrlAction action = new UrlAction();
		// The base URL is used only to recognise the server's own Jump.aspx links; a Jump.aspx URL
		// on another host falls through to WEBPAGE.
		String base = ApiUrls.getBaseUrl(context, "");
		if (url.startsWith("actionitems:")) {
			action.actionType = UrlActionType.OPENED;
			action.actionId = url.substring("actionitems:".length());
			// Loading starts on a new thread and the method returns OPENED at once; the loader
			// reports back later on the main thread, so the group is not yet shown when this
			// returns.
			new Thread(new ActionGroupLoader(context, action.actionId)).start();
		} else if (url.startsWith("actiongroup:")) {
			action.actionType = UrlActionType.ACTIONGROUP;
			action.actionId = url.substring("actiongroup:".length());
		} else if (url.startsWith(base) && url.indexOf("Jump.aspx?") >= 0 && url.indexOf("GroupID=") >= 0) {
			action.actionType = UrlActionType.ACTIONGROUP;
			// Takes the text after "GroupID=" up to the next "&": ".../Jump.aspx?GroupID=42&x=1"
			// gives "42", and a URL ending in "GroupID=" gives an empty id.
			action.actionId = url.substring(url.indexOf("GroupID=") + "GroupID=".length()).split("&")[0];
		} else {
			action.actionType = UrlActionType.WEBPAGE;
			// isWebPage is set only in this branch.
			action.isWebPage = true;
		}
		return action;
	}

	/** Asks the server for the image at the given width; a width of 0 leaves the URL as it is. */
	public static String buildUrl(Context context, String url, int width) {
		// Same rule as the two-dimension overload, but with only w appended: "/a.jpg" at width 200
		// becomes "/a.jpg?w=200".
		if (width <= 0) {
			return url;
		}
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "w=" + width;
	}

	/** The module page moduleId, with its parameters ("a=1&b=2") when it has some. */
	public static ModulePageData loadModulePage(Context context, String moduleId, String moduleParams) throws Exception {
		// moduleId is URL-encoded but moduleParams is appended raw, so its values must already be
		// encoded; a null or empty moduleParams adds nothing.
		String url = ApiUrls.getBaseUrl(context, "") + "/module/Page." + ApiUrls.extension + "?ModuleID=" + URLEncoder.encode(moduleId)
				+ (moduleParams == null || moduleParams.length() == 0 ? "" : "&" + moduleParams) + ApiUrls.getCommonParams(context);
		return new ModulePageData(new JSONObject(HttpClient.request(context, url, 0, false, false)));
	}

	/** Starts the statistics session of the statistics kept here (Open_Admob_Or_Baidu 2). */
	/** Statistics of the "2" setting of Open_Admob_Or_Baidu: a session starts and stops with each screen. */
	public static void init(Context context) {
		// Only writes a debug line naming the calling screen's class.
		log("Statistics", "init " + context.getClass().getSimpleName());
	}

	/** The statistics of variant 2 (Open_Admob_Or_Baidu): a screen's session starts. */
	public static void onResume(Context context) {
		log("Statistics", "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		// Pairs with onResume and, like it, only logs the screen's class name.
		log("Statistics", "pause " + context.getClass().getSimpleName());
	}

	/** Loads a group of actions and offers them; a failure shows the server's message. */
	static final class ActionGroupLoader implements Runnable {
		/**
		 * The same context is used for the request and for the dispatch on the main thread;
		 * failures are shown only when it is an Activity.
		 */
		private final Context context;
		private final String groupId;

		ActionGroupLoader(Context context, String groupId) {
			this.context = context;
			this.groupId = groupId;
		}

		public final void run() {
			JSONObject reply;
			try {
				// This is a blocking request on the loader's thread; any failure, network or JSON,
				// is only logged, and the method ends without posting anything.
				reply = new JSONObject(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/content/ActionItems." + ApiUrls.extension
						+ "?GroupID=" + groupId + ApiUrls.getCommonParams(context), 0, false, false));
			} catch (Exception e) {
				log("ImageUtils", "action group " + groupId + ": " + e);
				return;
			}
			// Copied into a final local so the anonymous Runnable can capture it.
			final JSONObject group = reply;
			// Posting to the main looper moves the handling of the reply off the loader's worker
			// thread and onto the main thread.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					// optJSONObject gives null when StatusInfo is missing, and that null is passed
					// on to ActionItemGroup.
					ActionItemGroup status = new ActionItemGroup(group.optJSONObject("StatusInfo"));
					ItemGroup items = new ItemGroup(group);
					// A failed status and an empty group both take the failure dispatch, which
					// runs only when context is an Activity; otherwise nothing is shown.
					if (!status.success || items.items.size() == 0) {
						if (context instanceof Activity) {
							ActionDispatcher.dispatch((Activity) context, status.message, status);
						}
					} else if (items.items.size() == 1) {
						// A single action is dispatched directly, with no chooser.
						ActionDispatcher.dispatch(context, (ActionItem) items.items.get(0), null);
					} else {
						// With two or more actions, the first is dispatched together with a
						// SelectDialogListener built over the whole group.
						ActionDispatcher.dispatch(context, (ActionItem) items.items.get(0), new SelectDialogListener(true, items, null));
					}
				}
			});
		}
	}

	/**
	 * The URL of a detail reply: page is the name of the reply, id and type the item's
	 * ActionID and type, param its parameters.
	 */
	private static String detailUrl(Context context, String page, String id, int type, String param, int pageIndex) {
		// Example: page "PersonDetail", id "7", type 2, empty param and pageIndex 1 give the base
		// URL plus "/content/PersonDetail.<ext>?ActionID=7&Type=2&Page=1", followed by the common
		// parameters.
		return ApiUrls.getBaseUrl(context, "") + "/content/" + page + "." + ApiUrls.extension + "?ActionID=" + id + "&Type=" + type
				+ "&Page=" + pageIndex + (param == null || param.length() == 0 ? "" : "&" + param) + ApiUrls.getCommonParams(context);
	}

	/** A person's detail. */
	public static PersonDetail loadPersonDetail(Context context, String id, int type, String host, String param, int page, int flags,
			String extra1, String extra2, int pageSize, ActionItem item, boolean useCache) throws Exception {
		// The URL comes from id, type, param and page; item.cacheTime and useCache go to
		// HttpClient.request with the last flag true, as in the other detail loaders.
		return new PersonDetail(HttpClient.request(context, detailUrl(context, "PersonDetail", id, type, param, page), item.cacheTime, useCache, true));
	}

	/** A product's detail. */
	public static CommodityResult requestDetail(Context context, String id, int type, String host, String param, int page, int flags,
			String extra1, String extra2, int pageSize, ActionItem item, boolean useCache) throws Exception {
		// Same request shape as loadPersonDetail, against CommodityDetail.
		return new CommodityResult(HttpClient.request(context, detailUrl(context, "CommodityDetail", id, type, param, page), item.cacheTime, useCache, true));
	}

	/** A microblog post's page, at the item's URL with its parameters. */
	public static WeiboDetail requestHtml(Context context, String url, String title, String host, String param, int page, int flags,
			String extra1, String extra2, int pageSize, ActionItem item, boolean useCache) throws Exception {
		// Builds on the item's own URL rather than the base URL, appending Page, then param when
		// it is present, then the common parameters, with the usual choice of ? or &.
		return new WeiboDetail(HttpClient.request(context, url + (url.indexOf('?') < 0 ? "?" : "&") + "Page=" + page
				+ (param == null || param.length() == 0 ? "" : "&" + param) + ApiUrls.getCommonParams(context), item.cacheTime, useCache, true));
	}

	/** A page of the comments of the post of that id. */
	public static MicroBlogComments requestComments(Context context, String userId, int page, boolean useCache) throws Exception {
		// userId is UTF-8 encoded; 0 goes where the detail loaders pass item.cacheTime, while
		// useCache is passed through.
		return new MicroBlogComments(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/content/MicroBlogComments." + ApiUrls.extension
				+ "?UserID=" + java.net.URLEncoder.encode(userId, "UTF-8") + "&Page=" + page + ApiUrls.getCommonParams(context), 0, useCache, true));
	}

	public static void log(String message) {
		// Fixed-tag debug log, separate from log(tag, message).
		Log.d("ZhuiDebug", message);
	}

	/**
	 * Loads a form (ActionRequest.LOAD) or sends its values (SUBMIT):
	 * /action/Form.<ext>?ActionID=&ZID=&SourceID=&Type=<data><options>+common.
	 */
	public static ActionResponse load(Context context, String source, int type, String data, String options, ActionRequest request, boolean useCache) throws Exception {
		// data is appended directly after Type, so it must carry its own leading "&". A null
		// options adds nothing, but a null data would append the text "null".
		String url = ApiUrls.getBaseUrl(context, "") + "/action/Form." + ApiUrls.extension + "?ActionID=" + request.actionId + "&ZID=" + request.zid
				+ "&SourceID=" + source + "&Type=" + type + data + (options == null ? "" : options) + ApiUrls.getCommonParams(context);
		// Passes useCache through, unlike most requests here.
		return new ActionResponse(HttpClient.request(context, url, 0, useCache, false));
	}
	/**
	 * One page of the nearby shops of a city (0: every city) whose name or address holds keyword.
	 */
	public static AroundShopList loadAroundShops(Context context, int cityId, String keyword, int page, int pageSize) throws Exception {
		// A null keyword is sent as an empty value rather than as "null", and the keyword is UTF-8
		// encoded.
		String url = ApiUrls.getBaseUrl(context, "") + "/weshop/shoploc/wsloclist." + ApiUrls.extension + "?cityId=" + cityId
				+ "&keyword=" + java.net.URLEncoder.encode(keyword == null ? "" : keyword, "UTF-8") + "&CurrentPage=" + page
				+ "&PageSize=" + pageSize + ApiUrls.getCommonParams(context);
		return new AroundShopList(HttpClient.request(context, url, 0, false, false));
	}

	/** The items of a map page, each with its position; param is the action's parameter. */
	public static ListPage loadMapItems(Context context, String param) throws Exception {
		// param goes straight after "?", so it must be a ready query string without a leading "&".
		String url = ApiUrls.getBaseUrl(context, "") + "/weshop/shoploc/wslocmap." + ApiUrls.extension + "?" + param
				+ ApiUrls.getCommonParams(context);
		return new ListPage(HttpClient.request(context, url, 0, false, false));
	}

	// Content lists, favourites and shake

	/** The server URL of a list: url itself when it is absolute, else under the base URL. */
	static String listUrl(Context context, String url, String params) {
		// Any url starting with "http", https included, is taken as absolute; "/list.aspx" becomes
		// the base URL plus "/list.aspx".
		String full = url.startsWith("http") ? url : ApiUrls.getBaseUrl(context, "") + url;
		// Example: url "/l?x=1" with params "CurrentPage=2" gives the base URL plus
		// "/l?x=1&CurrentPage=2", followed by the common parameters.
		return full + (full.indexOf('?') < 0 ? "?" : "&") + params + ApiUrls.getCommonParams(context);
	}

	/** One page of the list at url, with icons of iconSize. */
	public static ListResult requestData(Context context, String url, String extra, int page, int iconSize, boolean useCache) throws Exception {
		// extra is appended after IconSize, so it needs its own leading "&" when it is not empty.
		return new ListResult(HttpClient.request(context, listUrl(context, url, "CurrentPage=" + page + "&IconSize=" + iconSize + extra), 0, useCache, false));
	}

	/** Page pageIndex of the simple list at url. */
	public static ListData loadListPage(Context context, String url, int pageIndex, int pageSize) throws Exception {
		return new ListData(HttpClient.request(context, listUrl(context, url, "CurrentPage=" + pageIndex + "&PageSize=" + pageSize), 0, false, false));
	}

	/** Removes the item from the user's favourites. */
	public static FavoriteResponse removeFavorite(Context context, String itemId, String groupId) throws Exception {
		// The ids are inserted as strings; the long overload further down builds the same request
		// through shopUrl.
		String url = ApiUrls.getBaseUrl(context, "") + "/weshop/item/WsUserFavDel." + ApiUrls.extension + "?ItemId=" + itemId + "&gid=" + groupId + ApiUrls.getCommonParams(context);
		return new FavoriteResponse(HttpClient.request(context, url, 0, false, false));
	}

	/** Page page of the paged list or feed at url; params narrow it (e.g. to a row's sub-items). */
	public static ContentPage fetchPage(Context context, String url, String extra, int page, int cacheTime, String params) throws Exception {
		// params and extra follow the page number and must each start with "&"; the list_more
		// string is passed to ContentPage along with the reply.
		return new ContentPage(HttpClient.request(context, listUrl(context, url, "CurrentPage=" + page + params + extra), cacheTime, false, false),
				context.getString(R.string.list_more));
	}

	/** The parameters that narrow a list to the sub-items of one of its rows. */
	public static String targetParams(ActionItem request) {
		// An empty targetId adds nothing to the query; targetId must not be null.
		return request.targetId.length() > 0 ? "&TargetID=" + request.targetId : "";
	}

	/** Page pageIndex (pageSize rows) of the grid that request names. */
	public static GridPage loadPage(Context context, ActionItem request, String extra, int pageIndex, int cacheTime, int pageSize) throws Exception {
		// Example: page 3, size 20, targetId "9" and an empty extra give
		// "CurrentPage=3&PageSize=20&TargetID=9".
		String params = "CurrentPage=" + pageIndex + "&PageSize=" + pageSize + targetParams(request) + extra;
		return new GridPage(HttpClient.request(context, listUrl(context, request.url, params), cacheTime, false, false));
	}

	/** Page page of the gallery at url; extra narrows it (e.g. to a cell's sub-items). */
	public static ListPage loadListPage(Context context, String url, String query, int page, int cacheTime, String extra) throws Exception {
		// Same shape as fetchPage but without a page size; query and extra each need a leading
		// "&".
		return new ListPage(HttpClient.request(context, listUrl(context, url, "CurrentPage=" + page + query + extra), cacheTime, false, false));
	}

	/** Page page of the image-and-text grid that request names; extra narrows it. */
	public static ImgTxtPage request(Context context, ActionItem request, String query, int page, int cacheTime, String extra) throws Exception {
		// Adds "Target", not "TargetID" as targetParams does, when request.target is not empty.
		String params = "CurrentPage=" + page + (request.target.length() > 0 ? "&Target=" + request.target : "") + query + extra;
		return new ImgTxtPage(HttpClient.request(context, listUrl(context, request.url, params), cacheTime, false, false));
	}

	/** One page of the orders that url lists; where it names none, those of the action's filter ("FilterType=n"), else all. */
	public static OrderList loadOrders(Context context, String url, int pageSize, int page) throws Exception {
		// context must be a BaseActivity with a current action; the cast throws otherwise.
		String filter = ((BaseActivity) context).currentAction.actionParam;
		// A given url wins; otherwise the action's parameter, or "FilterType=0" when that
		// parameter is empty, selects the order list.
		String list = url == null || url.length() == 0 ? ApiUrls.getBaseUrl(context, "") + "/weshop/order/WsOrderList." + ApiUrls.extension + "?" + (filter.length() > 0 ? filter : "FilterType=0") : url;
		// Paging here uses PageIndex, not CurrentPage as the content lists do.
		return new OrderList(HttpClient.request(context, list + (list.indexOf('?') < 0 ? "?" : "&") + "PageSize=" + pageSize + "&PageIndex=" + page + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** The order of that number in full. */
	public static OrderDetail fetchOrderDetail(Context context, String orderNo) throws Exception {
		// The order number is URL-encoded before it goes into the query.
		return new OrderDetail(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/order/WsOrderDetail." + ApiUrls.extension + "?OrderNo=" + URLEncoder.encode(orderNo) + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** The steps of the parcel of that number. */
	public static LogisticQueryResult queryLogistics(Context context, String expressNo) throws Exception {
		return new LogisticQueryResult(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/order/WsLogisticQuery." + ApiUrls.extension + "?ExpressNo=" + URLEncoder.encode(expressNo) + ApiUrls.getCommonParams(context), 0, false, false));
	}

	public static void logError(String tag, String message, Throwable error) {
		// Error-level log that includes the throwable's stack trace.
		Log.e(tag, message, error);
	}

	/** A small copy of the picture in the file at path, for a thumbnail; null where it can't be read. */
	public static Bitmap thumbnail(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes every fourth pixel in each direction, so a 2000×1600 photo yields a 500×400
		// bitmap, about one sixteenth of the memory.
		options.inSampleSize = 4;
		return BitmapFactory.decodeFile(path, options);
	}

	/** A page of the user's latest message threads. */
	public static LastMessageList getLastMessages(Context context, int pageSize, int page) throws Exception {
		return new LastMessageList(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsMsgLastList." + ApiUrls.extension + "?PageSize=" + pageSize
				+ "&Page=" + page + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** A page of the conversation that query ("&toUID=<uid>") names, newest first. */
	public static MessageHistoryList getMessageHistory(Context context, String query, int pageSize, int page) throws Exception {
		return new MessageHistoryList(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsMsgList." + ApiUrls.extension + "?" + query
				+ "&PageSize=" + pageSize + "&Page=" + page + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** The first page of the friends' activity, for its screen. */
	public static FriendDynamicList loadFriendDynamic(Context context, int page, int pageSize) throws Exception {
		// This method and loadFriendDynamics share friendDynamicUrl and differ only in the result
		// type that receives the reply.
		return new FriendDynamicList(HttpClient.request(context, friendDynamicUrl(context, page, pageSize), 0, false, false));
	}

	/** A page of the friends' activity. */
	public static DynamicResult loadFriendDynamics(Context context, int page, int pageSize) throws Exception {
		return new DynamicResult(HttpClient.request(context, friendDynamicUrl(context, page, pageSize), 0, false, false));
	}

	private static String friendDynamicUrl(Context context, int page, int pageSize) {
		return ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsFriendDynamic." + ApiUrls.extension + "?Page=" + page + "&PageSize=" + pageSize + ApiUrls.getCommonParams(context);
	}

	/** The home page of the user that param ("&hpUid=<uid>") names, else the user's own. */
	public static PersonalCenterHome loadPersonalCenter(Context context, String param, int page, int pageSize) throws Exception {
		// param is appended raw after PageSize, so it needs its own leading "&"; a null param adds
		// nothing.
		return new PersonalCenterHome(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsHomePage." + ApiUrls.extension + "?Page=" + page
				+ "&PageSize=" + pageSize + (param == null ? "" : param) + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** A page of a home page's list, at the list action's URL. */
	public static PersonalCenterFetchResult loadList(Context context, String url, int page, int pageSize) throws Exception {
		// url must already carry a query, because Page is joined with "&" and no "?" is added.
		return new PersonalCenterFetchResult(HttpClient.request(context, url + "&Page=" + page + "&PageSize=" + pageSize + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** Runs a home page's counter action, at its URL. */
	public static PersonalCenterResult loadActionResult(Context context, String url) throws Exception {
		// Only the common parameters are added to the action's URL.
		return new PersonalCenterResult(HttpClient.request(context, url + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** The data of the account screen. */
	public static UserInfoResponse loadUserInfo(Context context) throws Exception {
		return new UserInfoResponse(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsUserInfo." + ApiUrls.extension + "?" + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** Removes the item from the user's favourites. */
	public static FavoriteResponse removeFavorite(Context context, long itemId, long groupId) throws Exception {
		// Same request as the String overload of removeFavorite, built through shopUrl.
		return new FavoriteResponse(HttpClient.request(context, shopUrl(context, "/weshop/item/WsUserFavDel", "ItemId=" + itemId + "&gid=" + groupId), 0, false, false));
	}

	/** Posts a comment on the item, or a reply to the comment replyId of user replyUserId. */
	public static CommentPostResponse postComment(Context context, long itemId, String content, long replyId, long replyUserId, long groupId, String pictures, String tags) throws Exception {
		// content, pictures and tags are UTF-8 encoded and must not be null; the numeric ids are
		// sent as given.
		return new CommentPostResponse(HttpClient.request(context, shopUrl(context, "/weshop/item/WsCommentAdd", "ItemId=" + itemId + "&Content=" + URLEncoder.encode(content, "UTF-8")
				+ "&ReplyId=" + replyId + "&ReplyUid=" + replyUserId + "&gid=" + groupId + "&Pictures=" + URLEncoder.encode(pictures, "UTF-8") + "&Tags=" + URLEncoder.encode(tags, "UTF-8")), 0, false, false));
	}

	/** Likes the comment. */
	public static ActionItemGroup loadItem(Context context, long commentId) throws Exception {
		// The request goes to WsCommentLike for commentId, and only the reply's StatusInfo is
		// returned.
		return new ActionItemGroup(new JSONObject(HttpClient.request(context, shopUrl(context, "/weshop/item/WsCommentLike", "commentId=" + commentId), 0, false, false)).getJSONObject("StatusInfo"));
	}

	/** Deletes the user's own comment. */
	public static ActionItemGroup deleteComment(Context context, long commentId) throws Exception {
		return new ActionItemGroup(new JSONObject(HttpClient.request(context, shopUrl(context, "/weshop/item/WsCommentDel", "commentId=" + commentId), 0, false, false)).getJSONObject("StatusInfo"));
	}

	/** One page of the comments that the list's parameters (led by "&") select. */
	public static CommentListResult fetchCommentList(Context context, String params, int page, int pageSize) throws Exception {
		// params must carry its own leading "&"; this method and fetchItemCommentList differ only
		// in their endpoint.
		return new CommentListResult(HttpClient.request(context, shopUrl(context, "/weshop/item/WsCommentList", "CurrentPage=" + page + "&PageSize=" + pageSize + params), 0, false, false));
	}

	/** One page of an item's comments, the item named by the list's parameters (led by "&"). */
	public static CommentListResult fetchItemCommentList(Context context, String params, int page, int pageSize) throws Exception {
		return new CommentListResult(HttpClient.request(context, shopUrl(context, "/weshop/item/WsItemCommentList", "CurrentPage=" + page + "&PageSize=" + pageSize + params), 0, false, false));
	}

	private static String shopUrl(Context context, String path, String query) {
		// Example: path "/weshop/item/WsCommentDel" and query "commentId=5" give the base URL plus
		// "/weshop/item/WsCommentDel.<ext>?commentId=5", followed by the common parameters.
		return ApiUrls.getBaseUrl(context, "") + path + "." + ApiUrls.extension + "?" + query + ApiUrls.getCommonParams(context);
	}
}
