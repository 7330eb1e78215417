/*
 * Chooses one receiver address: it puts the ReceiverInfo at this position into a result intent
 * under ReceiverInfo, sets result code 10002 and finishes the management activity so its caller
 * receives the choice.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

import kjt.client3581585.view.WeShopReceiverAddressMgtView;

final class SelectAddressClickListener implements View.OnClickListener {
	/*
	 * 收货人管理界面收货人选择响应
	 */
	
	private ReceiverAddressAdapter adapter;
	private int position;
	
	SelectAddressClickListener(ReceiverAddressAdapter ReceiverAddressAdapter, int pos) {
		adapter = ReceiverAddressAdapter;
		position = pos;
	}
	
	@Override
	public final void onClick(View v) {
		WeShopReceiverAddressMgtView.getLoadingDialog(adapter.view).show();
		Intent returnIntent = new Intent();
		returnIntent.putExtra("ReceiverInfo", (Serializable) WeShopReceiverAddressMgtView.getReceiverList(adapter.view).receivers.get(position));
		// The result must be set before finish, or the caller receives no data.
		adapter.activity.setResult(10002, returnIntent);
		adapter.activity.finish();
		WeShopReceiverAddressMgtView.getLoadingDialog(adapter.view).dismiss();
	}
}
