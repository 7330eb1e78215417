/*
 * Dialog button listener that only dismisses the dialog; the PayOrderTask passed in is not kept.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Leaves the payment unpaid.
 */
final class PayIgnoreListener implements DialogInterface.OnClickListener {
	PayIgnoreListener(PayOrderTask task) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
