/*
 * Records a group's chosen option; selectedId stays -1 and selected false until a coupon is
 * picked.
 */
package unnamed;

import kjt.client3581585.view.WeShopOrderCartView;

public final class CartSelection{
    public int id;
    public boolean selected = false;
    public int selectedId = -1;

	public CartSelection(WeShopOrderCartView paramWeShopOrderCartView) {
	}
}
