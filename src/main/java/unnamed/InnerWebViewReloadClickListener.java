/*
 * Reloads the InnerWebView's current page whenever its view is clicked.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.InnerWebView;

public final class InnerWebViewReloadClickListener implements View.OnClickListener
{
  private InnerWebView webView;
  public InnerWebViewReloadClickListener(InnerWebView webView) 
  {
    this.webView = webView;
  }

  @Override
  public final void onClick(View v)
  {
    this.webView.webView.reload();
  }
}
