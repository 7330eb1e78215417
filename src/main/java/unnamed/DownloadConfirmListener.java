/*
 * Hands the confirmed file URL to the system as an ACTION_VIEW intent.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kjt.client3581585.MyApplication;

/**
 * Download confirmed: the file's address is handed to the app that downloads it.
 */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	private DownloadStartListener listener;
	private String url;

	DownloadConfirmListener(DownloadStartListener listener, String url) {
		this.listener = listener;
		this.url = url;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The intent starts from MyApplication.currentActivity rather than the dialog. It is
		// ACTION_VIEW on the parsed URL, so whichever app handles that URL carries out the
		// download.
		MyApplication.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
