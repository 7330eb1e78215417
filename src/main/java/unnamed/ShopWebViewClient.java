/*
 * WebViewClient for the shop detail page. It reports load errors as a toast on the detail view and
 * cancels on SSL errors. When a page finishes it re-enables network images and syncs cookies, and
 * it routes clicked links through ImageUtils.handleUrl.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Iterator;

import kjt.client3581585.view.WeShopAroundDetailView;

public final class ShopWebViewClient extends WebViewClient {

    final WeShopAroundDetailView detailView;

    public ShopWebViewClient(WeShopAroundDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The error description becomes the toast text, posted to the queue of the detail view.
        WeShopAroundDetailView.asView(this.detailView).post(new ShopPageErrorToastRunnable(this, description));
    }

    @TargetApi(8)
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling means the page with the certificate error is not loaded.
        handler.cancel();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Network images are allowed once the page is done, which lifts any block set before
        // loading.
        view.getSettings().setBlockNetworkImage(false);
        CookieSyncManager.getInstance().sync();
        super.onPageFinished(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean goNext = true;
        // handleUrl runs for every URL, including the redirect case, which ignores its result.
        UrlAction urlAction = ImageUtils.handleUrl(WeShopAroundDetailView.getActivity(this.detailView), url);
        // For this redirect prefix, a VIEW intent starts only in an installed activity of one
        // fixed package. With no match nothing starts, and returning false still lets the WebView
        // load the URL itself.
        if (url.startsWith("http://redirect.simba.taobao.com")) {
            Uri parse = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            Iterator localIterator = WeShopAroundDetailView.getActivity(this.detailView).getPackageManager()
                    .queryIntentActivities(intent, 0).iterator();
            while (localIterator.hasNext()) {
                ResolveInfo localResolveInfo = (ResolveInfo) localIterator.next();
                if (localResolveInfo.activityInfo.packageName.equals("com.taobao.taobao")) {
                    intent.setPackage(localResolveInfo.activityInfo.packageName);
                    WeShopAroundDetailView.getActivity(this.detailView).startActivity(intent);
                    break;
                }
            }
            goNext = false;
        } else {
            if (urlAction.isWebPage) {
                // process as a new url request
                super.shouldOverrideUrlLoading(view, url);
                goNext = false;
            } else if (urlAction.actionType == UrlActionType.ACTIONGROUP) {
                // check if the URL is to process an ActionGroup
                int actionId = Integer.parseInt(urlAction.actionId);
                // The action id must parse as an integer, or parseInt throws out of this callback.
                // The action is then handled again under the actionitems: scheme, and returning
                // true keeps the WebView from loading the URL, as for any other non-web URL.
                ImageUtils.handleUrl(WeShopAroundDetailView.getActivity(this.detailView), "actionitems:" + actionId);
            }
        }
        return goNext;
    }
}
