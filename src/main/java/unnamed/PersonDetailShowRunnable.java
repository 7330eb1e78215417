/*
 * Runnable that loads an HTML string into a WebView; WebView calls belong on the UI thread, so
 * post it there.
 */
package unnamed;

import android.webkit.WebView;

/**
 * Shows a person's detail page (HTML) in the page's web view.
 */
public final class PersonDetailShowRunnable implements Runnable {
	private WebView webView;
	private String content;

	public PersonDetailShowRunnable(WebView webView, String content) {
		this.webView = webView;
		this.content = content;
	}

	@Override
	public final void run() {
		webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
	}
}
