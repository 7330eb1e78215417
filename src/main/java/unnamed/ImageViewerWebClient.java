/*
 * Web client for the image viewer's WebView. Load failures are shown to the user as a long toast,
 * and page completion keeps the default WebViewClient behaviour.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import kjt.client3581585.ImageViewerActivity;
import kjt.client3581585.R;

public final class ImageViewerWebClient extends WebViewClient {
	private ImageViewerActivity activity;
	
	public ImageViewerWebClient(ImageViewerActivity a) {
		activity = a;
	}
	
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// The toast text is the load_error string, a colon, and the description passed in by the
		// WebView.
		Toast.makeText(activity, activity.getString(R.string.load_error) + ": " + description, Toast.LENGTH_LONG).show();
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
}
