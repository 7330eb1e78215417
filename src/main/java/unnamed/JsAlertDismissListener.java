/*
 * The click ignores which button was pressed and does nothing but dismiss the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Closes the page's script alert.
 */
public final class JsAlertDismissListener implements DialogInterface.OnClickListener {

	public JsAlertDismissListener(JsAlertChromeClient client) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
