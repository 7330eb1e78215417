/*
 * Wraps the given client through MyWebChromeClient's constructor and reaches the HtmlModeActivity
 * through setupTask.popup.activity in every callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kjt.client3581585.HtmlModeActivity;
import kjt.client3581585.MyWebChromeClient;
import kjt.client3581585.R;

/**
 * The chrome client of an HTML mode app: the page's title, its alerts as dialogs, and the file
 * chooser of its upload fields (request 1, answered in HtmlModeActivity.onActivityResult).
 */
final class HtmlChromeClient extends MyWebChromeClient {
	private WebViewSetupTask setupTask;

	HtmlChromeClient(WebViewSetupTask setupTask, WebChromeClient client) {
		super(client);
		this.setupTask = setupTask;
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		// A null title is stored as an empty string, so pageTitle never holds null after a title
		// arrives.
		setupTask.popup.activity.pageTitle = title == null ? "" : title;
	}

	@Override
	public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		// Stored on the activity before the chooser opens, because the picked file comes back
		// later through the activity and not through this client.
		HtmlModeActivity.setUploadCallback(setupTask.popup.activity, uploadMsg);
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		// Any MIME type is offered; the page's acceptType and capture are not applied.
		i.setType("*/*");
		setupTask.popup.activity.startActivityForResult(Intent.createChooser(i, setupTask.popup.activity.getString(R.string.webview_file_browser)), 1);
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		new AlertDialog.Builder(setupTask.popup.activity).setTitle(R.string.dialog_alert_title).setMessage(message).setPositiveButton(R.string.ok, null).show();
		// The alert is confirmed at once rather than when the dialog closes, so page script
		// resumes while the dialog is still up. Returning true keeps WebView from showing its own
		// alert.
		result.confirm();
		return true;
	}
}
