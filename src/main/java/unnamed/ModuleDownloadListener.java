package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import kjt.client3581585.MyApplication;
import kjt.client3581585.view.ModulePageView;

public final class ModuleDownloadListener implements DownloadListener {

	public ModuleDownloadListener(ModulePageView view) {
	}

	@Override
	public final void onDownloadStart(String url, String ua,
			String contentDisposition, String mime, long size) {
		// Nothing is downloaded here. The confirmation dialog decides, and its positive listener
		// carries the URL.
		new AlertDialog.Builder(MyApplication.currentActivity)
				.setIcon(2130837672)
				.setTitle(2131165224)
				.setMessage(2131165373)
				.setPositiveButton(2131165221,
						new ModuleDownloadPositiveListener(this, url))
				.setNegativeButton(2131165222,
						new ModuleDownloadNegativeListener(this)).show();
	}

}
