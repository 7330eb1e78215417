package unnamed;

import android.content.DialogInterface;

/**
 * Closes the dialog of a page's JavaScript alert.
 */
final class JsAlertCancelListener2 implements DialogInterface.OnClickListener {
	private InnerWebViewChromeClient client;

	JsAlertCancelListener2(InnerWebViewChromeClient client) {
		this.client = client;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
