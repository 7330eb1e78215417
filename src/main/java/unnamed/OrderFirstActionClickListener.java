/*
 * Click listener holding one order row's group and adapter. It dispatches through
 * ActionDispatcher.dispatchAction with the order view's action callback.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopMyOrderView;

/**
 * An order row's first button: opens the order's first action, with the order's seller (toUID).
 */
final class OrderFirstActionClickListener implements View.OnClickListener {
	final OrderGroupAdapter adapter;
	final OrderGroup group;

	OrderFirstActionClickListener(OrderGroupAdapter adapter, OrderGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	public final void onClick(View v) {
		// group.actions must hold at least one ActionItem.
		ActionItem action = (ActionItem) group.actions.get(0);
		// The stored ActionItem is changed in place, so toUID is added only once. A url "...?id=1"
		// with seller 7 becomes "...?id=1&toUID=7", and a second tap finds toUID and adds nothing.
		action.url += action.url.indexOf("toUID") < 0 ? "&toUID=" + group.sellerId : "";
		ActionDispatcher.dispatchAction(adapter.activity, action, WeShopMyOrderView.getActionCallback(adapter.orderView), null, null);
	}
}
