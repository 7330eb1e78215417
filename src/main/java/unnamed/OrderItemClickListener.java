/*
 * Holds one row's OrderGroup and its adapter, and launches BaseActivity with two extras: the
 * ActionItem under "ActionItem" and the group under "OrderInfo". The group can go in an extra
 * because OrderGroup is Serializable.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

/**
 * An order row: opens the order's detail (200015) with the order.
 */
final class OrderItemClickListener implements View.OnClickListener {
	private OrderGroupAdapter adapter;
	private OrderGroup group;

	OrderItemClickListener(OrderGroupAdapter adapter, OrderGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	public final void onClick(View v) {
		ActionItem item = new ActionItem();
		item.type = 200015;
		// The title comes from resources, so it follows the device language.
		item.title = adapter.activity.getString(R.string.order_detail_title);
		Intent intent = new Intent(adapter.activity, BaseActivity.class);
		intent.putExtra("ActionItem", item);
		intent.putExtra("OrderInfo", group);
		// Started for a result with request code 60234, the same code the cart view uses for its
		// address screen.
		adapter.activity.startActivityForResult(intent, 60234);
	}
}
