/*
 * Whichever button is pressed, the click only dismisses the dialog, whatever the which argument
 * holds.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Closes the dialog of a page's JavaScript alert.
 */
final class JsAlertCancelListener implements DialogInterface.OnClickListener {
	private ContentShowChromeClient client;

	JsAlertCancelListener(ContentShowChromeClient client) {
		this.client = client;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
