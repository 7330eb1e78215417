/*
 * Runnable holding the pay check that ran. It dismisses that check's dialog first, then shows a
 * toast on the activity of the check's owner.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.R;

/**
 * The orders are not paid: the question closes and the screen says so.
 */
final class PayCheckFailedRunnable implements Runnable {
	private PayCheckRunnable owner;

	PayCheckFailedRunnable(PayCheckRunnable owner) {
		this.owner = owner;
	}

	public final void run() {
		owner.dialog.dismiss();
		Toast.makeText(owner.owner.activity, R.string.pay_unpaid, Toast.LENGTH_SHORT).show();
	}
}
