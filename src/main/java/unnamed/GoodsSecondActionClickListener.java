/*
 * Click listener bound to one goods item. It dispatches element 1 of the item's actions through
 * the adapter's activity.
 */
package unnamed;

import android.view.View;

/**
 * The second button of a goods row in an order's detail: opens the goods' second action.
 */
final class GoodsSecondActionClickListener implements View.OnClickListener {
	private OrderDetailAdapter adapter;
	private OrderGoodsItem goods;

	GoodsSecondActionClickListener(OrderDetailAdapter adapter, OrderGoodsItem goods) {
		this.adapter = adapter;
		this.goods = goods;
	}

	public final void onClick(View v) {
		// Needs at least two actions. With fewer, get(1) throws IndexOutOfBoundsException.
		ActionDispatcher.dispatch(adapter.activity, (ActionItem) goods.actions.get(1), null);
	}
}
