/*
 * Moves the InnerWebView forward one page when its WebView has forward history; otherwise the
 * click does nothing.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.InnerWebView;

public final class InnerWebViewForwardClickListener implements View.OnClickListener
{
  private InnerWebView webView;

  public InnerWebViewForwardClickListener(InnerWebView webView) 
  {
    this.webView = webView;
  }

  @Override
  public final void onClick(View v)
  {
    if(this.webView.webView.canGoForward())
    {
      this.webView.webView.goForward();
    }
  }
}
