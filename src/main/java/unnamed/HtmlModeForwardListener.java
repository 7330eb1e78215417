/*
 * Sets the activity's url field to the web mode start URL before loading it, so the stored url
 * matches the page being shown.
 */
package unnamed;

import android.view.View;

/**
 * The toolbar's home button: back to the app's start page.
 */
final class HtmlModeForwardListener implements View.OnClickListener {
	private WebViewSetupTask setupTask;

	HtmlModeForwardListener(WebViewSetupTask setupTask) {
		this.setupTask = setupTask;
	}

	public final void onClick(View v) {
		setupTask.popup.activity.url = setupTask.popup.activity.webModeInfo.startUrl;
		setupTask.popup.activity.webView.loadUrl(setupTask.popup.activity.url);
	}
}
