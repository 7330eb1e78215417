/*
 * Click listener bound to one goods item. It dispatches element 0 of the item's actions through
 * the adapter's activity.
 */
package unnamed;

import android.view.View;

/**
 * The first button of a goods row in an order's detail: opens the goods' first action.
 */
final class GoodsFirstActionClickListener implements View.OnClickListener {
	private OrderDetailAdapter adapter;
	private OrderGoodsItem goods;

	GoodsFirstActionClickListener(OrderDetailAdapter adapter, OrderGoodsItem goods) {
		this.adapter = adapter;
		this.goods = goods;
	}

	public final void onClick(View v) {
		// Needs at least one action. With an empty list, get(0) throws IndexOutOfBoundsException.
		ActionDispatcher.dispatch(adapter.activity, (ActionItem) goods.actions.get(0), null);
	}
}
