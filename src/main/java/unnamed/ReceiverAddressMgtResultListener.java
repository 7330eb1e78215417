/*
 * Reloads the receiver management view when a result comes back with request code 60234 and result
 * code 10003; any other combination is ignored.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.view.WeShopReceiverAddressMgtView;

public final class ReceiverAddressMgtResultListener implements ActivityResultCallback {
	/*
	 * 收货人管理界面活动回调
	 */
	private WeShopReceiverAddressMgtView view;
	public ReceiverAddressMgtResultListener(WeShopReceiverAddressMgtView launcher) {
		view = launcher;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 60234
				&& resultCode == 10003) {
			WeShopReceiverAddressMgtView.reload(view);
		}
	}

}
