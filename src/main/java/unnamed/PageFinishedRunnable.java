/*
 * Runnable that refreshes the browser controls after a page finishes loading, reaching the web
 * view wrapper through the client it holds. It touches views, so it must run on the UI thread.
 */
package unnamed;

import kjt.client3581585.R;

/**
 * A page has loaded: the forward button shows whether there is a page ahead, and the title bar
 * shows the page's title.
 */
final class PageFinishedRunnable implements Runnable {
	private InnerWebViewClient client;

	PageFinishedRunnable(InnerWebViewClient client) {
		this.client = client;
	}

	public final void run() {
		// canGoForward is checked on each run, so the arrow still matches the history after back
		// moves.
		client.webView.forward.setImageResource(client.webView.webView.canGoForward() ? R.drawable.selectable_background_topwiget_action_go_active : R.drawable.selectable_background_topwiget_action_go);
		client.webView.titleCallback.onRefresh();
	}
}
