/*
 * Fills the receiver detail form from a returned ReceiverInfo when the result has request code
 * 60234 and result code 10001. It stores the receiver on the view, splits its area into four parts
 * and sets the address, name and phone fields.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.view.WeShopReceiverAddressDetailView;

public final class ReceiverAddressResultListener implements ActivityResultCallback {
	/*
	 * 收货人详情界面活动回调
	 */
	private WeShopReceiverAddressDetailView view;
	public ReceiverAddressResultListener(WeShopReceiverAddressDetailView launcher) {
		view = launcher;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 60234
				&& resultCode == 10001) {
			ReceiverInfo receiver = (ReceiverInfo) data.getSerializableExtra("ReceiverInfo");
			WeShopReceiverAddressDetailView.setReceiverInfo(view, receiver);
			// The area must hold at least four parts separated by single spaces: "A B C D" gives
			// province A, city B, district C and street D, and fewer parts throw
			// ArrayIndexOutOfBoundsException.
			String []codes = receiver.area.split(" ");
			WeShopReceiverAddressDetailView.getProvinceView(view).setText(codes[0]);
			WeShopReceiverAddressDetailView.getCityView(view).setText(codes[1]);
			WeShopReceiverAddressDetailView.getDistrictView(view).setText(codes[2]);
			WeShopReceiverAddressDetailView.getStreetView(view).setText(codes[3]);
			WeShopReceiverAddressDetailView.getAddressView(view).setText(receiver.address);
			WeShopReceiverAddressDetailView.getContactNameView(view).setText(receiver.receiverName);
			WeShopReceiverAddressDetailView.getContactPhoneView(view).setText(receiver.mobileNumber);
		}
	}

}
