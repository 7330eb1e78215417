/*
 * Web view client for the module page: it logs page starts, cancels loads on SSL errors, and when
 * a page finishes it enables image loading, shows the web view, clears the loading flag and syncs
 * cookies. Link clicks are routed by scheme and by ImageUtils.handleUrl.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kjt.client3581585.view.ModulePageView;

public final class ModuleWebViewClient extends WebViewClient {

	private ModulePageView view;

	public ModuleWebViewClient(ModulePageView view) {
		this.view = view;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		ImageUtils.log("AppDebug", "onPageStarted:" + url);
	}

	@Override
	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		// Every SSL error cancels the load, so a page with a certificate problem is never shown.
		handler.cancel();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		ImageUtils.log("AppDebug", "onPageFinished");
		super.onPageFinished(view, url);
		WebSettings settings = view.getSettings();
		settings.setBlockNetworkImage(false);
		settings.setLoadsImagesAutomatically(true);
		view.setVisibility(View.VISIBLE);
		ModulePageView.setLoading(this.view, false);
		CookieSyncManager.getInstance().sync();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// mailto, geo and tel links open through an external VIEW intent and are not loaded in the
		// web view.
		if (url.startsWith("mailto:") || url.startsWith("geo:")
				|| url.startsWith("tel:")) {
			Intent intent = new Intent("android.intent.action.VIEW",
					Uri.parse(url));
			ModulePageView.getActivity(this.view).startActivity(intent);
			return true;
		} else {
			UrlAction urlAction = ImageUtils.handleUrl(ModulePageView
					.getActivity(this.view), url);
			// Only web pages return false and load in place; every other URL is consumed by
			// returning true.
			if (urlAction.isWebPage == true) {
				super.shouldOverrideUrlLoading(view, url);
				return false;
			} else if (urlAction.actionType == UrlActionType.ACTIONGROUP) {
				// actionId must be a decimal integer, as parseInt throws otherwise; the id is
				// handed back to handleUrl as an actionitems: URL.
				int id = Integer.parseInt(urlAction.actionId);
				ImageUtils.handleUrl(ModulePageView.getActivity(this.view), "actionitems:" + id);
			}
		}
		return true;
	}

}
