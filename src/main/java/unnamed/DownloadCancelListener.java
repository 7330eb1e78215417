/*
 * Closes the download question; both constructors ignore their argument.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Download refused: the question closes and nothing is fetched.
 */
public final class DownloadCancelListener implements DialogInterface.OnClickListener {

	DownloadCancelListener(DownloadStartListener listener) {
	}

	public DownloadCancelListener(ShopDownloadConfirmListener owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Only the dialog is dismissed, so no download starts.
		dialog.dismiss();
	}
}
