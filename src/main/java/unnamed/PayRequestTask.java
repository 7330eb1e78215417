/*
 * Requests payment details for an order in the background, then starts the payment flow that
 * matches the pay type. doInBackground builds the PayGet URL from the order fields, stores the
 * parsed PayResponse on the activity, and reports whether its status succeeded. onPostExecute
 * reads that stored response back before starting the flow.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import kjt.client3581585.PaylistActivity;

public final class PayRequestTask extends AsyncTask {
	final PaylistActivity activity;
	private ActionItem order;
	private Context context;
	private int type;
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return runPayRequest();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		Boolean success = (Boolean) result;
		// When the request failed, no payment step runs and only the base method is called.
		if (success == true) {
			try {
				switch (type) {
				// Type 1 gives payInfo and the activity's pay handler to PayChecker. Only if that
				// call returns true is the current progress dialog dismissed and a new one shown
				// and stored.
				case 1:
					if (new PayChecker().pay(PaylistActivity.getPayResponse(activity).payInfo, PaylistActivity.getPayHandler(activity), 1, activity) == true) {
						activity.dismissProgress();
						PaylistActivity.setProgressDialog(activity, ImageUtils.showProgress(activity, null, activity.getString(2131165265), false));
					}
					break;
				// Type 2 dismisses the progress dialog and passes payInfo to
				// PayResultChecker.startPay. A non-zero return shows a dialog handled by the
				// positive and negative pay listeners. Any other type does nothing.
				case 2:
					activity.dismissProgress();
					String payUrl = PaylistActivity.getPayResponse(activity).payInfo;
					int response = PayResultChecker.startPay(activity, null, null, payUrl, "00");
					if (response != 0) {
						AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
						dialogBuilder.setIcon(2130837672)
						.setTitle(2131165224)
						.setMessage(2131165522)
						.setPositiveButton(2131165445, new PayPositiveClickListener(this))
						.setNegativeButton(2131165436, new PayNegativeClickListener(this));
						dialogBuilder.create().show();
					}
				}
			} catch (Exception e) {
				Toast.makeText(activity, 2131165418, 0).show();
			}
		}
		super.onPostExecute(success);
	}
	
	public PayRequestTask(PaylistActivity a, ActionItem order, Context c, int payType) {
		activity = a;
		this.order = order;
		context = c;
		type = payType;
	}
	
	private Boolean runPayRequest() {
		boolean success = false;
		try {
			// success starts as true and is cleared only when the response status is unsuccessful
			// or an exception is thrown.
			success = true;
			
			PaylistActivity a = activity;
			Context c = context;
			ActionItem order = this.order;
			int payType = type;
			
			// extraParams is joined directly after the ZID value, with no separator added.
			String url = ApiUrls.getBaseUrl(c, order.host) + "/pay/PayGet." + ApiUrls.extension + "?ActionID=" + order.actionId + "&SourceID=" + order.sourceId + "&ZID=" + order.zid + order.extraParams + "&PayType=" + payType + "&UIControl=" + order.uiControl + ApiUrls.getCommonParams(c);
			// The fourth request argument is true exactly when cacheTime is zero or more.
			PaylistActivity.setPayResponse(a, new PayResponse(HttpClient.request(c, url, order.cacheTime, order.cacheTime >= 0, false)));
			
			boolean status = PaylistActivity.getPayResponse(activity).status.success;
			if (status != true) success = false;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return success;
	}
}
