/*
 * On a dialog button, starts a fresh PayOrderTask in mode 2, reading the order ids and order id
 * from the activity at click time; the old task only supplies that activity.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.WeShopPayActivity;

/**
 * Asks for the payment order again and hands it to the pay plugin again.
 */
final class PayRetryListener implements DialogInterface.OnClickListener {
	private PayOrderTask task;

	PayRetryListener(PayOrderTask task) {
		this.task = task;
	}

	public final void onClick(DialogInterface dialog, int which) {
		new PayOrderTask(task.activity, WeShopPayActivity.getOrderIds(task.activity), WeShopPayActivity.getOrderId(task.activity), task.activity, 2).execute();
	}
}
