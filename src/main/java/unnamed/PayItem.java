/*
 * One payment option: the label shown and the payType that selects icon, click branch and request
 * parameter.
 */
package unnamed;

import kjt.client3581585.WeShopPayActivity;

public final class PayItem {
	int payType;
	String label;

	public PayItem(WeShopPayActivity activity, String label, int payType) {
		this.label = label;
		this.payType = payType;
	}
}
