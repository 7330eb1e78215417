/*
 * Runnable that shows a page's load error description as a short toast on the client web view's
 * context; as it makes a Toast, run it on the UI thread.
 */
package unnamed;

import android.widget.Toast;

/**
 * A page failed to load: its error is shown.
 */
final class ReceivedErrorRunnable implements Runnable {
	private InnerWebViewClient client;
	private String description;

	ReceivedErrorRunnable(InnerWebViewClient client, String description) {
		this.client = client;
		this.description = description;
	}

	public final void run() {
		Toast.makeText(client.webView.context, description, Toast.LENGTH_SHORT).show();
	}
}
