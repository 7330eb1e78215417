package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.net.URLEncoder;

import kjt.client3581585.R;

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

	// Receivers and regions (area 13)

	/** The user's receivers. */
	public static ReceiverListResult loadReceivers(Context context) throws Exception {
		return new ReceiverListResult(new JSONObject(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsReceiverList." + ApiUrls.extension + "?" + ApiUrls.getCommonParams(context), 0, false, false)));
	}

	/** Saves a changed receiver. */
	public static ActionItemGroup saveReceiver(Context context, ReceiverInfo info) throws Exception {
		String url = ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsReceiverEdit." + ApiUrls.extension + "?ReceiverID=" + info.id + "&Province=" + info.province + "&City=" + info.city + "&District=" + info.district
				+ "&area=" + URLEncoder.encode(info.area) + "&postCode=" + info.postCode + "&address=" + URLEncoder.encode(info.address) + "&receiverName=" + URLEncoder.encode(info.receiverName)
				+ "&mobileNumber=" + info.mobileNumber + "&IsDefault=" + info.isDefault + ApiUrls.getCommonParams(context);
		return new ActionItemGroup(new JSONObject(HttpClient.request(context, url, 0, false, false)).getJSONObject("StatusInfo"));
	}

	/** The regions of a level (1: provinces). */
	public static CityListResponse loadCityList(Context context, int level) throws Exception {
		return new CityListResponse(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsCityList." + ApiUrls.extension + "?Level=" + level + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** The regions below the region of the given code. */
	public static CityListResponse getCityList(Context context, int code) throws Exception {
		return new CityListResponse(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/user/WsCityList." + ApiUrls.extension + "?Code=" + code + ApiUrls.getCommonParams(context), 0, false, false));
	}

	// Cart, checkout and payment (area 11)

	/** The user's cart. */
	public static CartResult getCart(Context context) throws Exception {
		return new CartResult(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/order/WsCartList." + ApiUrls.extension + "?" + ApiUrls.getCommonParams(context), 0, false, false));
	}

	public static ProgressDialog showProgress(Context context, String title, String message, boolean cancelable) {
		return ProgressDialog.show(context, title, message, true, cancelable);
	}

	public static void showAlert(Context context, String title, String message, int icon) {
		new AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show();
	}

	/**
	 * Tells what a link in a page is. A web link is left to the web view. "actiongroup:<id>", or
	 * "Jump.aspx?GroupID=<id>" on the server, is a group of actions. "actionitems:<id>" loads that
	 * group from the server and offers its actions, as a home group does, and says it is opened.
	 */
	public static UrlAction handleUrl(Context context, String url) {
		UrlAction action = new UrlAction();
		String base = ApiUrls.getBaseUrl(context, "");
		if (url.startsWith("actionitems:")) {
			action.actionType = UrlAction2.OPENED;
			action.actionId = url.substring("actionitems:".length());
			new Thread(new ActionGroupLoader(context, action.actionId)).start();
		} else if (url.startsWith("actiongroup:")) {
			action.actionType = UrlAction2.ACTIONGROUP;
			action.actionId = url.substring("actiongroup:".length());
		} else if (url.startsWith(base) && url.indexOf("Jump.aspx?") >= 0 && url.indexOf("GroupID=") >= 0) {
			action.actionType = UrlAction2.ACTIONGROUP;
			action.actionId = url.substring(url.indexOf("GroupID=") + "GroupID=".length()).split("&")[0];
		} else {
			action.actionType = UrlAction2.WEBPAGE;
			action.isWebPage = true;
		}
		return action;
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

	// Orders after purchase (area 12)

	/** One page of the orders that url lists (all the user's orders where it names none). */
	public static OrderList loadOrders(Context context, String url, int pageSize, int page) throws Exception {
		String list = url == null || url.length() == 0 ? ApiUrls.getBaseUrl(context, "") + "/weshop/order/WsOrderList." + ApiUrls.extension + "?FilterType=0" : url;
		return new OrderList(HttpClient.request(context, list + (list.indexOf('?') < 0 ? "?" : "&") + "PageSize=" + pageSize + "&PageIndex=" + page + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** The order of that number in full. */
	public static OrderDetail fetchOrderDetail(Context context, String orderNo) throws Exception {
		return new OrderDetail(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/order/WsOrderDetail." + ApiUrls.extension + "?OrderNo=" + URLEncoder.encode(orderNo) + ApiUrls.getCommonParams(context), 0, false, false));
	}

	/** The steps of the parcel of that number. */
	public static LogisticQueryResult queryLogistics(Context context, String expressNo) throws Exception {
		return new LogisticQueryResult(HttpClient.request(context, ApiUrls.getBaseUrl(context, "") + "/weshop/order/WsLogisticQuery." + ApiUrls.extension + "?ExpressNo=" + URLEncoder.encode(expressNo) + ApiUrls.getCommonParams(context), 0, false, false));
	}

	public static void logError(String tag, String message, Throwable error) {
		Log.e(tag, message, error);
	}

	/** A small copy of the picture in the file at path, for a thumbnail; null where it can't be read. */
	public static Bitmap thumbnail(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 4;
		return BitmapFactory.decodeFile(path, options);
	}
}
