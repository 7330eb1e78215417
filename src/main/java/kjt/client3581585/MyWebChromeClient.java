package kjt.client3581585;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A page's chrome client that passes the page's progress on to the client it wraps.
 */
public class MyWebChromeClient extends WebChromeClient {
	protected final WebChromeClient client;

	public MyWebChromeClient(WebChromeClient client) {
		this.client = client;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		client.onProgressChanged(view, progress);
	}
}
