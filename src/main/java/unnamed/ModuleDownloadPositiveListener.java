/*
 * Dialog button listener that holds the download URL. On OK it asks the system to view that URL,
 * which leaves the download to whichever app handles it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kjt.client3581585.MyApplication;

/**
 * "OK" on the download question of a module page: the system downloads the file.
 */
final class ModuleDownloadPositiveListener implements DialogInterface.OnClickListener {
	private String url;

	ModuleDownloadPositiveListener(ModuleDownloadListener owner, String url) {
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Starts from MyApplication.currentActivity rather than the dialog's context, so that
		// field must hold a live activity when OK is tapped.
		MyApplication.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
