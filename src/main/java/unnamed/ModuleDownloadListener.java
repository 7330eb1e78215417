/*
 * Answers a web download start by asking the user to confirm in a dialog on the current activity.
 * OK hands the URL to ModuleDownloadPositiveListener and cancel goes to
 * ModuleDownloadNegativeListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import kjt.client3581585.MyApplication;
import kjt.client3581585.R;
import kjt.client3581585.view.ModulePageView;

public final class ModuleDownloadListener implements DownloadListener {

	public ModuleDownloadListener(ModulePageView view) {
	}

	@Override
	public final void onDownloadStart(String url, String ua,
			String contentDisposition, String mime, long size) {
		// Only the URL is passed on; user agent, disposition, MIME type and size are not used.
		new AlertDialog.Builder(MyApplication.currentActivity)
				.setIcon(R.drawable.dialog_icon)
				.setTitle(R.string.init_data_title)
				.setMessage(R.string.download_confirm)
				.setPositiveButton(R.string.ok,
						new ModuleDownloadPositiveListener(this, url))
				.setNegativeButton(R.string.cancel_button,
						new ModuleDownloadNegativeListener(this)).show();
	}

}
