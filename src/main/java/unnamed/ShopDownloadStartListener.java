/*
 * On OK, starts a view intent for the stored url from MyApplication.currentActivity; the owner
 * argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kjt.client3581585.MyApplication;

/**
 * The "OK" of a download confirmation: hands the file's URL to the system, which downloads it.
 */
public final class ShopDownloadStartListener implements DialogInterface.OnClickListener {
	private final String url;

	public ShopDownloadStartListener(ShopDownloadConfirmListener owner, String url) {
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// If no installed app handles this url, startActivity throws ActivityNotFoundException.
		MyApplication.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
