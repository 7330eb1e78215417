/*
 * Click listener for an order row's second button. It builds a confirmation dialog whose message
 * is a resource string with "#" replaced by the second action's title.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kjt.client3581585.R;

/**
 * An order row's second button: asks first, then opens the order's second action.
 */
final class OrderSecondActionClickListener implements View.OnClickListener {
	final OrderGroupAdapter adapter;
	final OrderGroup group;

	OrderSecondActionClickListener(OrderGroupAdapter adapter, OrderGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	public final void onClick(View v) {
		// group.actions needs at least two entries. A text "Confirm #?" with title "Receive" reads
		// "Confirm Receive?". OK goes to OrderCommentClickListener with this listener, whose
		// adapter and group fields it can read; Cancel goes to OrderDialogDismissListener on the
		// order view.
		new AlertDialog.Builder(adapter.activity).setMessage(adapter.activity.getString(R.string.order_action_confirm).replace("#", ((ActionItem) group.actions.get(1)).title))
				.setPositiveButton(R.string.ok, new OrderCommentClickListener(this)).setNegativeButton(R.string.cancel, new OrderDialogDismissListener(adapter.orderView)).show();
	}
}
