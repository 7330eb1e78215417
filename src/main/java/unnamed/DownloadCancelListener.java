package unnamed;

import android.content.DialogInterface;

/**
 * Download refused: the question closes and nothing is fetched.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {
	private DownloadStartListener listener;

	DownloadCancelListener(DownloadStartListener listener) {
		this.listener = listener;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
