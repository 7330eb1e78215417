/*
 * Handles page lifecycle and navigation events for an InnerWebView. Error and page-finished work
 * is posted to webView.mHandler as runnables, and visited URLs are pushed onto
 * webView.historyback. shouldOverrideUrlLoading classifies each link through ImageUtils.handleUrl
 * to decide whether the WebView loads it or the app handles it.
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

import java.util.List;

import kjt.client3581585.view.InnerWebView;

public final class InnerWebViewClient extends WebViewClient
{
  final InnerWebView webView;
  public InnerWebViewClient(InnerWebView webView) 
  {
    this.webView = webView;
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    // The error display is deferred to mHandler's thread, and only the description is passed on,
    // not the code or URL.
    webView.mHandler.post(new ReceivedErrorRunnable(this, description));
  }

  @Override
  @TargetApi(8)
  public final void onReceivedSslError(WebView view, SslErrorHandler handle, SslError sslerror)
  {
    // 证书无效时不继续加载
    handle.cancel();
  }

  @Override
  public final void doUpdateVisitedHistory(final WebView view, final String url, final boolean isReload)
  {
    // Every URL is pushed except Jump.aspx? links under the app's base URL, which are kept out of
    // historyback; isReload is not checked, so reloads are pushed too.
    if(url.indexOf("Jump.aspx?")<0||!url.startsWith(ApiUrls.getBaseUrl(view.getContext(), "")))
    {
      webView.historyback.push(new HistoryItem(url, false, true));
    }
  }

  @Override
  public final void onPageFinished(final WebView view, final String url)
  {
    // Network images are unblocked once the page is done, and the title is cached in OrgTitle,
    // with null replaced by an empty string, for InnerWebViewTitleCallback to show.
    view.getSettings().setBlockNetworkImage(false);
    webView.OrgTitle = view.getTitle();
    if(webView.OrgTitle==null)
    {
      webView.OrgTitle = "";
    }
    webView.mHandler.post(new PageFinishedRunnable(this));
    // Cookies are synced to storage after each finished page.
    CookieSyncManager.getInstance().sync();
    super.onPageFinished(view, url);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final String url)
  {
    // true means the app takes the URL and the WebView does not load it; it stays true for any URL
    // that is neither a web page nor one of the cases below.
    boolean result = true;
    UrlAction urlAction = ImageUtils.handleUrl(webView.context, url);
    // Links on one particular redirect host are opened in one particular installed app, found by
    // querying the activities that can view the URI; if none matches, nothing is launched, and
    // returning false lets the WebView load the link itself.
    if(url.startsWith("http://redirect.simba.taobao.com"))
    {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      List<ResolveInfo> resolveinfos = this.webView.context.getPackageManager().queryIntentActivities(intent, 0);
      for(ResolveInfo info : resolveinfos)
      {
        if(info.activityInfo.packageName.equals("com.taobao.taobao"))
        {
          intent.setPackage(info.activityInfo.packageName);
          this.webView.context.startActivity(intent);
          break;
        }
      }
      return false;
    }
    else if(urlAction.isWebPage)
    {
      super.shouldOverrideUrlLoading(view, url);
      result = false;
    }
    else if(urlAction.actionType==UrlActionType.ACTIONGROUP)
    {
      // actionId must parse as an integer or parseInt throws; the group is then passed back to
      // handleUrl as an actionitems: URL.
      int groupid = Integer.parseInt(urlAction.actionId);
      ImageUtils.handleUrl(this.webView.context, "actionitems:" + groupid);
    }
    return result;
  }
}
