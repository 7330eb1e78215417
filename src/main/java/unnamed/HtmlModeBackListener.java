/*
 * Calls reload on the activity's web view on each click and leaves the activity's stored url
 * unchanged.
 */
package unnamed;

import android.view.View;

/**
 * The toolbar's refresh button: loads the page again.
 */
final class HtmlModeBackListener implements View.OnClickListener {
	private WebViewSetupTask setupTask;

	HtmlModeBackListener(WebViewSetupTask setupTask) {
		this.setupTask = setupTask;
	}

	public final void onClick(View v) {
		setupTask.popup.activity.webView.reload();
	}
}
