/*
 * Opens the screen for adding a receiver address. It starts BaseActivity with a new ActionItem of
 * type 211 and both flags false, under request code 60234, the code
 * ReceiverAddressMgtResultListener checks before it reloads the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopReceiverAddressMgtView;

final class AddAddressClickListener implements View.OnClickListener {
	/*
	 * 收货人管理界面添加收货人地址响应
	 */
	private ReceiverAddressMgtInitTask task;
	AddAddressClickListener(ReceiverAddressMgtInitTask mgtInitTask) {
		task = mgtInitTask;
	}
	
	@Override
	public final void onClick(View v) {
		WeShopReceiverAddressMgtView.getLoadingDialog(task.view).show();
		Intent intent = new Intent(WeShopReceiverAddressMgtView.getActivity(task.view), BaseActivity.class);
		ActionItem actionItem = new ActionItem();
		actionItem.type = 211;

		intent.putExtra("IsModify", false);
		intent.putExtra("IsFirst", false);
		intent.putExtra("ActionItem", actionItem);
		WeShopReceiverAddressMgtView.getActivity(task.view).startActivityForResult(intent, 60234);
		// startActivityForResult returns at once, so the loading dialog is dismissed right after
		// it appears.
		WeShopReceiverAddressMgtView.getLoadingDialog(task.view).dismiss();
	}

}
