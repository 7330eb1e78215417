/*
 * Intercepts every link tapped in an article's WebView. It turns page links into page changes and
 * web pages into a type-10 action that carries the article title.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kjt.client3581585.view.ContentShowView;

/**
 * Links of an article: "page:<n>" opens that page of it; other links go through the app's URL
 * handling, web pages opening in the app's web page screen.
 */
public final class ContentPageClient extends WebViewClient {
	private ContentShowView view;

	public ContentPageClient(ContentShowView view) {
		this.view = view;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
		if (url.startsWith("page:")) {
			// For example, "page:3" calls openPage(3).
			view.openPage(Integer.parseInt(url.substring("page:".length())));
		} else if (ImageUtils.handleUrl(view.context, url).isWebPage) {
			ActionItem page = new ActionItem();
			page.type = 10;
			page.title = view.item.title;
			page.url = url;
			ActionDispatcher.dispatch(view.context, page, null);
		}
		// Returning true for every URL keeps the WebView from ever navigating on its own, so the
		// article page stays loaded.
		return true;
	}
}
