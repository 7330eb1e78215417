/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Closes the dialog of a page's JavaScript alert.
 */
final class InnerWebViewAlertCancelListener implements DialogInterface.OnClickListener {
	private InnerWebViewChromeClient client;

	InnerWebViewAlertCancelListener(InnerWebViewChromeClient client) {
		this.client = client;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
