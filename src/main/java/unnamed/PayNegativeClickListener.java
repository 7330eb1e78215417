/*
 * Dialog button listener that only dismisses the dialog; the PayRequestTask passed in is not kept.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Leaves the payment unpaid.
 */
final class PayNegativeClickListener implements DialogInterface.OnClickListener {
	PayNegativeClickListener(PayRequestTask task) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
