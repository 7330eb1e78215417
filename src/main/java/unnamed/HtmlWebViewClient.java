/*
 * Each callback reaches the HtmlModeActivity through setupTask.popup.activity, keeping its url in
 * step with navigation and its loading and error flags in step with page events.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kjt.client3581585.HtmlModeActivity;

/**
 * Pages of an HTML mode app load in its web view; tel:, mailto: and other links that are no web
 * page go to the apps that take them. Images come once the page has loaded.
 */
final class HtmlWebViewClient extends WebViewClient {
	private WebViewSetupTask setupTask;

	HtmlWebViewClient(WebViewSetupTask setupTask) {
		this.setupTask = setupTask;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:")) {
			// The url is recorded before false is returned, and false lets the web view load the
			// link itself.
			setupTask.popup.activity.url = url;
			return false;
		}
		// A link such as tel:123 goes to whichever app handles it, and returning true stops the
		// web view from trying to load it.
		setupTask.popup.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}

	@Override
	public final void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
		HtmlModeActivity.setLoadingFlag(setupTask.popup.activity, true);
		// A new page clears the error flag, so an error from an earlier page does not linger.
		HtmlModeActivity.setErrorFlag(setupTask.popup.activity, false);
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Turning image blocking off once the page has finished lets the page's images download.
		view.getSettings().setBlockNetworkImage(false);
		HtmlModeActivity.setLoadingFlag(setupTask.popup.activity, false);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Only the flag is set here; the loading flag is left to onPageFinished.
		HtmlModeActivity.setErrorFlag(setupTask.popup.activity, true);
	}
}
