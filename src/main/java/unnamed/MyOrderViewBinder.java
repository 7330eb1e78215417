/*
 * Passes a loaded order list to the WeShopMyOrderView it wraps by calling setOrders on it.
 */
package unnamed;

import kjt.client3581585.view.WeShopMyOrderView;

public class MyOrderViewBinder {

	public final WeShopMyOrderView view;

	public void loadOrders(OrderList orderlist) {
		view.setOrders(orderlist);
	}

	public MyOrderViewBinder(WeShopMyOrderView weshopmyorderview) {
		super();
		view = weshopmyorderview;
	}
}
