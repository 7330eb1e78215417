/*
 * Click listener holding one order goods item and the adapter whose activity dispatches its
 * action.
 */
package unnamed;

import android.view.View;

/**
 * A goods row of an order's detail: opens the goods' own page, where it has one.
 */
final class GoodsClickListener implements View.OnClickListener {
	private OrderDetailAdapter adapter;
	private OrderGoodsItem goods;

	GoodsClickListener(OrderDetailAdapter adapter, OrderGoodsItem goods) {
		this.adapter = adapter;
		this.goods = goods;
	}

	public final void onClick(View v) {
		// Goods with no action ignore the click instead of dispatching null.
		if (goods.action != null) {
			ActionDispatcher.dispatch(adapter.activity, goods.action, null);
		}
	}
}
