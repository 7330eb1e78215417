/*
 * On a dialog's positive button, starts a new PayRequestTask in mode 2 for the activity's current
 * order; the old task only supplies that activity.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Asks for the payment again and hands it to the pay plugin again.
 */
final class PayPositiveClickListener implements DialogInterface.OnClickListener {
	private PayRequestTask task;

	PayPositiveClickListener(PayRequestTask task) {
		this.task = task;
	}

	public final void onClick(DialogInterface dialog, int which) {
		new PayRequestTask(task.activity, task.activity.order, task.activity, 2).execute();
	}
}
