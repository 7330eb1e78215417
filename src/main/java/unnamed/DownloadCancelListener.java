package unnamed;

import android.content.DialogInterface;

/**
 * The "cancel" of a download confirmation: nothing is downloaded.
 */
public final class DownloadCancelListener implements DialogInterface.OnClickListener {

	public DownloadCancelListener(DownloadConfirmListener2 owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
