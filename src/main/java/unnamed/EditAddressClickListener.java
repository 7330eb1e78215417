/*
 * Opens the edit screen for one receiver. It passes the ReceiverInfo at this position in the
 * management view's list as the ReceiverInfo extra, adds an ActionItem of type 200004, and starts
 * BaseActivity for a result under request code 60234.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopReceiverAddressMgtView;

final class EditAddressClickListener implements View.OnClickListener {
	/*
	 * 收货人管理界面修改收货人所有信息响应
	 */
	private ReceiverAddressAdapter adapter;
	private int position;
	EditAddressClickListener(ReceiverAddressAdapter ReceiverAddressAdapter, int pos) {
		adapter = ReceiverAddressAdapter;
		position = pos;
	}

	@Override
	public final void onClick(View v) {
		WeShopReceiverAddressMgtView.getLoadingDialog(adapter.view).show();
		Intent intent = new Intent(adapter.activity, BaseActivity.class);
		// The list element must be Serializable, or this cast throws ClassCastException.
		intent.putExtra("ReceiverInfo", (Serializable) WeShopReceiverAddressMgtView.getReceiverList(adapter.view).receivers.get(position));
		ActionItem actionItem = new ActionItem();
		actionItem.type = 200004;
		intent.putExtra("ActionItem", actionItem);
		adapter.activity.startActivityForResult(intent, 60234);
		WeShopReceiverAddressMgtView.getLoadingDialog(adapter.view).dismiss();
	}
}
