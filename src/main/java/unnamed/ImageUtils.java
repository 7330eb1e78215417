package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.net.URLEncoder;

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
}
