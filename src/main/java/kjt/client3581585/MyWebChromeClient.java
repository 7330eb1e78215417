/*
 * Wraps another WebChromeClient. Progress goes to the wrapped client. File chooser requests are
 * funnelled from onShowFileChooser through the three openFileChooser forms down to the
 * three-argument one, which a subclass overrides to pick a file. In this class that form answers
 * null at once, so no file is chosen.
 */
package kjt.client3581585;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The chrome client of the app's web pages. A file field of a page asks openFileChooser for a
 * file, in the form that each WebView version uses; the pages' clients answer it.
 */
public class MyWebChromeClient extends WebChromeClient {
	protected final WebChromeClient client;

	public MyWebChromeClient(WebChromeClient client) {
		this.client = client;
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
		openFileChooser(uploadMsg, "");
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
		openFileChooser(uploadMsg, acceptType, "");
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		// Answering null reports that no file was chosen.
		uploadMsg.onReceiveValue(null);
	}

	/** The form of current WebViews: the chosen file comes back as a list of one. */
	@Override
	public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
		// Only the first accept type is passed on, and none becomes empty. Capture becomes
		// "camera" when the page asks for it.
		String[] types = fileChooserParams.getAcceptTypes();
		openFileChooser(new ValueCallback<Uri>() {
			public void onReceiveValue(Uri value) {
				// Wraps the single Uri into the array this callback expects, keeping null as null
				// so a cancel stays a cancel.
				filePathCallback.onReceiveValue(value == null ? null : new Uri[] { value });
			}
		}, types != null && types.length > 0 ? types[0] : "", fileChooserParams.isCaptureEnabled() ? "camera" : "");
		// True tells the WebView that the request is being handled and the callback will be
		// answered.
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		client.onProgressChanged(view, newProgress);
	}
}
