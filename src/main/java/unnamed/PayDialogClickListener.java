/*
 * Dismisses the dialog and finishes the pay list activity with the order's uiControl as the result
 * code. PayResultHandler uses the same result for status {9000}.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.PaylistActivity;

public final class PayDialogClickListener implements DialogInterface.OnClickListener {
	private PaylistActivity activity;
	
	public PayDialogClickListener(PaylistActivity a) {
		activity = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.setResult(activity.order.uiControl);
		activity.finish();
	}
}
