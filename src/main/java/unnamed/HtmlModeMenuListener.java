/*
 * Checks canGoForward first, so a click with no forward history does nothing.
 */
package unnamed;

import android.view.View;

/**
 * The toolbar's forward button: forward in the page's history.
 */
final class HtmlModeMenuListener implements View.OnClickListener {
	private WebViewSetupTask setupTask;

	HtmlModeMenuListener(WebViewSetupTask setupTask) {
		this.setupTask = setupTask;
	}

	public final void onClick(View v) {
		if (setupTask.popup.activity.webView.canGoForward()) {
			setupTask.popup.activity.webView.goForward();
		}
	}
}
