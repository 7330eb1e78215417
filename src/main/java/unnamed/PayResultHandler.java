/*
 * Interprets payment result strings that arrive as message 1. It dismisses the progress dialog and
 * checks the signature against the stored pay response's signKey. On status {9000} it finishes the
 * activity with the order's uiControl as the result; otherwise it shows an alert.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import kjt.client3581585.PaylistActivity;

public final class PayResultHandler extends Handler {
	private PaylistActivity activity;
	
	public PayResultHandler(PaylistActivity a) {
		activity = a;
	}
	
	@Override
	public final void handleMessage(Message message) {
		try {
			String resultStr = (String) message.obj;
			switch (message.what)
			{
			case 1:
				activity.dismissProgress();
				try {
					// cut out the "{code}" part that follows resultStatus=
					int memo_start = resultStr.indexOf("resultStatus=");
					memo_start += "resultStatus=".length();
					
					int memo_end = resultStr.indexOf("}", memo_start);
					String resultStatus = resultStr.substring(memo_start, memo_end + 1);
					
					// A checkSign result of 1 shows an alert before the status is examined, so
					// even {9000} does not finish the activity in that case.
					if (new PayResultParser(resultStr).checkSign(PaylistActivity.getPayResponse(activity).signKey) == 1)
					{
						ImageUtils.showAlert(activity, activity.getString(2131165224), activity.getResources().getString(2131165416), android.R.drawable.ic_dialog_alert);
					}
					else if (resultStatus.equals("{9000}"))
					{
						activity.setResult(activity.order.uiControl);
						activity.finish();
					}
					else
					{
						// The code inside the braces picks a string resource by name. For example,
						// {4000} looks up alpay_error_4000.
						int resID = activity.getResources().getIdentifier("alpay_error_" + resultStatus.substring(1, resultStatus.length() - 1), "string", activity.getPackageName());
						ImageUtils.showAlert(activity, activity.getString(2131165224), activity.getString(resID), 2130837752);
					}
				} catch (Exception e) {
					e.printStackTrace();
					ImageUtils.showAlert(activity, activity.getString(2131165224), resultStr, 2130837752);
				}
				break;
			}
			super.handleMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
