/*
 * Handles the InnerWebView back button: it goes back one page when the WebView has back history
 * and finishes the hosting activity otherwise.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.InnerWebView;

public final class InnerWebViewBackClickListener implements View.OnClickListener
{
  private InnerWebView webView;

  public InnerWebViewBackClickListener(InnerWebView webView) 
  {
    this.webView = webView;
  }

  @Override
  public final void onClick(View v)
  {
    if(this.webView.webView.canGoBack())
    {
      this.webView.webView.goBack();
      // After going back, the forward icon turns active if a forward step exists, either as more
      // than one entry in historyforward or in the WebView's own history.
      if(this.webView.historyforward.size()>1||this.webView.webView.canGoForward())
      {
        webView.forward.setImageResource(R.drawable.selectable_background_topwiget_action_go_active);
      }
      else
      {
        webView.forward.setImageResource(R.drawable.selectable_background_topwiget_action_go);
      }
    }
    else 
    {
      this.webView.context.finish();
    }
  }
}
