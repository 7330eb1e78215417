/*
 * Requests payment parameters in the background, then hands them to the payment route for the
 * chosen payType. doInBackground calls WsOrderPay with TID, TIDs and PayType, stores the
 * PayOrderResponse on the activity and returns its success flag. onPostExecute runs the matching
 * branch only when that flag is true, reading payInfo back from the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.hxcr.umspay.activity.Initialize;

import kjt.client3581585.R;
import kjt.client3581585.WeShopPayActivity;

public final class PayOrderTask extends AsyncTask {
	private String orderIds;
	private long orderId;
	private Context context;
	private int payType;
    final WeShopPayActivity activity;
    
	public PayOrderTask(WeShopPayActivity activity, String orderIds, long orderId,
			Context context, int payType) {
		super();
        this.activity = activity;
		this.orderId = orderId;
		this.orderIds = orderIds;
		this.context = context;
		this.payType = payType;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean isSuccess = (Boolean) result;
		// requestOrderPay never returns null, so unboxing here cannot throw.
		if (isSuccess) {
			try {
				// Created before the switch so payTypes 3 and 4 can fill it with type 10 and the
				// payInfo URL for ActionDispatcher.
				ActionItem dataPack = new ActionItem();
				switch (payType) {

				case 1:

					// 运行支付宝支付。
					PayChecker pc = new PayChecker();
					// The value 1 passed with the activity's Handler matches the message code
					// PayResultHandler2 acts on; when pay returns true, the progress dialog is
					// replaced by a new loading one.
					if (pc.pay(
							WeShopPayActivity.getPayResponse(this.activity).payInfo,
							WeShopPayActivity.getHandler(this.activity),
							1, this.activity)) {
						activity.dismissProgress();
						WeShopPayActivity.setProgressDialog(this.activity, ImageUtils.showProgress(activity, null,
								this.activity.getString(R.string.title_msg_loading), false));
					}
					break;
				case 2:
					activity.dismissProgress();
					String content = WeShopPayActivity.getPayResponse(this.activity).payInfo;
					// A non-zero error code from startPay offers retry via PayRetryListener or
					// ignore via PayIgnoreListener.
					int errorCode = PayResultChecker.startPay(activity,
							null, null, content, "00");
					if (errorCode != 0) {
						AlertDialog.Builder builder = new AlertDialog.Builder(activity);
						builder.setIcon(R.drawable.dialog_icon)
								.setTitle(R.string.init_data_title)
								.setMessage(R.string.upmp_pay_verify_failed_msg)
								.setPositiveButton(
										R.string.upmp_pay_verify_failed_retry_btn,
										new PayRetryListener(this))
								.setNegativeButton(
										R.string.upmp_pay_verify_failed_ignore_btn, new PayIgnoreListener(this));
						builder.create().show();
					}
					break;

				case 3:

					activity.dismissProgress();

					dataPack.type = 10;
					dataPack.url = WeShopPayActivity.getPayResponse(this.activity).payInfo;
                    WeShopPayActivity.setPayStarted(this.activity, true);
                    ActionDispatcher.dispatch(this.context, dataPack, null);
					break;

				case 4:
					activity.dismissProgress();

					dataPack.type = 10;
					dataPack.url = WeShopPayActivity.getPayResponse(this.activity).payInfo;
					WeShopPayActivity.setPayStarted(this.activity, true);
                    ActionDispatcher.dispatch(this.context, dataPack, null);
					break;
				case 5:
					
					activity.dismissProgress();
					if(WeShopPayActivity.getPayResponse(this.activity).payInfo!=null)
					{
					// the pay info is split by '|' and needs a non-empty third field
					String[] tn=WeShopPayActivity.getPayResponse(this.activity).payInfo.split("\\|"); 
					// split takes a regex, so the bar is escaped; for "a|b|c", tn[2] is "c". A
					// payInfo with fewer than three fields throws here and ends in the
					// get_pay_params_failed toast below.
					if(!tn[2].equals("")&&tn[2]!=null){
					Intent zhongshanIntent = new Intent(this.activity, Initialize.class);
					
					zhongshanIntent.putExtra("xml", WeShopPayActivity.getPayResponse(this.activity).payInfo);
					zhongshanIntent.putExtra("istest", "0");
				
					this.activity.startActivityForResult(zhongshanIntent, 0);
					}else{
						// Duration 1 is Toast.LENGTH_LONG; this message is shown when the third
						// field is empty.
						Toast.makeText(this.activity, this.activity.getResources().getString(R.string.zhongzhengwuhuodao), 1).show();
					}
					}
					else
					{
						Toast.makeText(this.activity, this.activity.getResources().getString(2131165526), 1).show();
					}
					
					break;
				}
			} catch (Exception exp) {
				Toast.makeText(this.activity, R.string.get_pay_params_failed,
						Toast.LENGTH_SHORT).show();
			}
		}
		super.onPostExecute(result);
	}

	protected final Object doInBackground(Object[] params) {
		return requestOrderPay();
	}

	private Boolean requestOrderPay() {
		try {
			// The order id list and pay type are appended unencoded, followed by the common
			// parameters.
			String url = ApiUrls.getBaseUrl(this.context, "") + "/weshop/order/WsOrderPay." + ApiUrls.extension
					+ "?TID=" + this.orderId + "&TIDs=" + this.orderIds + "&PayType=" + this.payType
					+ ApiUrls.getCommonParams(this.context);
			WeShopPayActivity.setPayResponse(this.activity,
					new PayOrderResponse(HttpClient.request(this.context, url, 0, true, false)));
			return WeShopPayActivity.getPayResponse(this.activity).status.success;
		} catch (Exception e) {
			e.printStackTrace();
			// Any network or parsing failure is logged and reported as false, so onPostExecute
			// runs none of its branches.
			return false;
		}
	}
}
