/*
 * Caches the five text views of one receiver row; ReceiverAddressAdapter fills it once and stores
 * it as the row's tag.
 */
package unnamed;

import android.widget.TextView;

import kjt.client3581585.view.WeShopReceiverAddressMgtView;

public final class ReceiverAddressViewHolder {
	/*
	 * 收货人列表样式标签
	 */
	
	ReceiverAddressViewHolder(WeShopReceiverAddressMgtView mgtView) {
	}
	TextView nameView;
	TextView phoneView;
	TextView postcodeView;
	TextView addressView;
	TextView defaultView;
}
