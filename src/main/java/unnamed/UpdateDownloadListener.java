/*
 * Starts a view intent for the stored URL from the given activity. If no app handles the URL,
 * startActivity throws ActivityNotFoundException.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the new version's address, where the system downloads it.
 */
final class UpdateDownloadListener implements DialogInterface.OnClickListener {
	private Activity activity;
	private String url;

	UpdateDownloadListener(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	public final void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
