/*
 * Loads the receiver list through ImageUtils.loadReceivers. On success with data it stores the
 * list in the management view and refreshes it; success without data changes nothing. A failed
 * status shows its message in an alert, and any exception is printed and dropped.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopReceiverAddressMgtView;

public final class ReceiverAddressLoader implements Runnable {
	private WeShopReceiverAddressMgtView view;
	public ReceiverAddressLoader(WeShopReceiverAddressMgtView mgtView) {
		view = mgtView;
	}	
	@Override
	public final void run() {
		try {
			ReceiverListResult result = ImageUtils.loadReceivers(WeShopReceiverAddressMgtView.getActivity(view));
			if (result.status.success) {
				if (result.hasData) { //加载收货人信息列表
					WeShopReceiverAddressMgtView.setReceiverList(view, result);
					WeShopReceiverAddressMgtView.updateList(view); //重新更新UI界面显示
				}
			}
			else { //显示错误信息
				// Posted with runOnUiThread because the dialog must be created on the UI thread.
				WeShopReceiverAddressMgtView.getActivity(view).runOnUiThread(new Runnable() { public void run() {
				new AlertDialog.Builder(WeShopReceiverAddressMgtView.getActivity(view))
				.setIcon(R.drawable.ic_launcher)
				.setTitle(R.string.action_dialog)
				.setMessage(result.status.message)
				.setNeutralButton(R.string.cancel, new DismissDialogListener(WeShopReceiverAddressMgtView.getActivity(view)))
				.show();
				}});
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
