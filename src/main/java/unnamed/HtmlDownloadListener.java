/*
 * Ignores the user agent, disposition, MIME type and length, and fires ACTION_VIEW on the URL;
 * startActivity throws if no app can take it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A file that a page of an HTML mode app offers goes to the app that downloads it.
 */
final class HtmlDownloadListener implements DownloadListener {
	private WebViewSetupTask setupTask;

	HtmlDownloadListener(WebViewSetupTask setupTask) {
		this.setupTask = setupTask;
	}

	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		setupTask.popup.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
