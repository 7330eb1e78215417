/*
 * Each click goes back one page when the web view can. Only on the first page does it build the
 * confirm dialog, whose OK runs an ExitOnClickListener built with this handler and whose Cancel
 * just closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kjt.client3581585.R;

/**
 * The toolbar's back button: back in the page's history, and where there is none, the question
 * whether to leave the app.
 */
final class HtmlModeExitHandler implements View.OnClickListener {
	final WebViewSetupTask setupTask;

	HtmlModeExitHandler(WebViewSetupTask setupTask) {
		this.setupTask = setupTask;
	}

	public final void onClick(View v) {
		if (setupTask.popup.activity.webView.canGoBack()) {
			setupTask.popup.activity.webView.goBack();
			return;
		}
		new AlertDialog.Builder(setupTask.popup.activity).setTitle(R.string.dialog_alert_title).setMessage(R.string.html_exit_confirm)
				.setPositiveButton(R.string.ok, new ExitOnClickListener(this)).setNegativeButton(R.string.cancel, null).show();
	}
}
