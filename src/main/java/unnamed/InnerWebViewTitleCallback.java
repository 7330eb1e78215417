/*
 * On refresh, shows the title that InnerWebViewClient.onPageFinished cached in OrgTitle in the
 * host activity's title area.
 */
package unnamed;

import kjt.client3581585.view.InnerWebView;

public final class InnerWebViewTitleCallback implements RefreshListener
{
  private InnerWebView webView;
  public InnerWebViewTitleCallback(InnerWebView webView) 
  {
    this.webView = webView;
  }

  @Override
  public final void onRefresh()
  {
    webView.context.showTitle(webView.OrgTitle, null);
  }
}
