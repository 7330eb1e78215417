package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kjt.client3581585.HtmlModeActivity;
import kjt.client3581585.JavascriptInterface;
import kjt.client3581585.R;

/**
 * Sets up the HTML mode screen of the popup's activity when run. It clears the base URL, takes the
 * start URL from the web mode info, and finds the toolbar and its buttons. Button listeners are
 * wired only when the info asks for a toolbar. It then configures the WebView, attaches the
 * chrome, touch, download and page clients, each of which gets this task, and adds a script
 * bridge. The start URL loads last, once every setting is in place.
 */
final class WebViewSetupTask
  implements Runnable
{
  /**
   * Package-visible because listeners reach the activity through popup.activity, as
   * ExitOnClickListener does.
   */
  final AdPopupRunnable popup;

  WebViewSetupTask(AdPopupRunnable popup)
  {
    this.popup = popup;
  }

  public final void run()
  {
    this.popup.activity.baseUrl = "";
    // The start URL is saved on the activity, and that same field is loaded and logged at the end.
    this.popup.activity.url = this.popup.activity.webModeInfo.startUrl;
    HtmlModeActivity.setToolbar(this.popup.activity, (LinearLayout)this.popup.activity.findViewById(R.id.html_toolbar));
    HtmlModeActivity.setBackButton(this.popup.activity, (ImageView)this.popup.activity.findViewById(R.id.html_back));
    HtmlModeActivity.setForwardButton(this.popup.activity, (ImageView)this.popup.activity.findViewById(R.id.html_forward));
    HtmlModeActivity.setCloseButton(this.popup.activity, (ImageView)this.popup.activity.findViewById(R.id.html_close));
    HtmlModeActivity.setRefreshButton(this.popup.activity, (ImageView)this.popup.activity.findViewById(R.id.html_refresh));
    HtmlModeActivity.setHomeButton(this.popup.activity, (ImageView)this.popup.activity.findViewById(R.id.html_home));
    HtmlModeActivity.setMenuButton(this.popup.activity, (ImageView)this.popup.activity.findViewById(R.id.html_menu));
    // The menu button is hidden whether or not the toolbar is shown.
    HtmlModeActivity.getMenuButton(this.popup.activity).setVisibility(View.GONE);
    if (this.popup.activity.webModeInfo.showToolbar)
    {
      // Each listener takes this task as its way back to the activity. Home gets both a click and
      // a touch listener, while close gets only a touch listener.
      HtmlModeActivity.getBackButton(this.popup.activity).setOnClickListener(new HtmlModeExitHandler(this));
      HtmlModeActivity.getForwardButton(this.popup.activity).setOnClickListener(new HtmlModeMenuListener(this));
      HtmlModeActivity.getRefreshButton(this.popup.activity).setOnClickListener(new HtmlModeBackListener(this));
      HtmlModeActivity.getHomeButton(this.popup.activity).setOnClickListener(new HtmlModeForwardListener(this));
      HtmlModeActivity.getHomeButton(this.popup.activity).setOnTouchListener(new HtmlModeTouchListener(this));
      HtmlModeActivity.getCloseButton(this.popup.activity).setOnTouchListener(new HtmlModeSwipeListener(this));
    }
    else
    {
      // Without the toolbar, home, close and the toolbar itself are hidden. Back,
      // forward and refresh keep their state and get no listeners.
      HtmlModeActivity.getHomeButton(this.popup.activity).setVisibility(View.GONE);
      HtmlModeActivity.getCloseButton(this.popup.activity).setVisibility(View.GONE);
      HtmlModeActivity.getToolbar(this.popup.activity).setVisibility(View.GONE);
    }
    this.popup.activity.webView = ((WebView)this.popup.activity.findViewById(R.id.html_webview));
    // Scripts run, but form data and passwords are not saved and zoom is off.
    this.popup.activity.webView.getSettings().setJavaScriptEnabled(true);
    this.popup.activity.webView.getSettings().setSaveFormData(false);
    this.popup.activity.webView.getSettings().setSavePassword(false);
    this.popup.activity.webView.getSettings().setSupportZoom(false);
    this.popup.activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    this.popup.activity.webView.requestFocus(View.FOCUS_DOWN);
    // Database and DOM storage let pages keep local web storage.
    this.popup.activity.webView.getSettings().setDatabaseEnabled(true);
    this.popup.activity.webView.getSettings().setDomStorageEnabled(true);
    // The chrome client wraps a plain WebChromeClient together with this task.
    this.popup.activity.webView.setWebChromeClient(new HtmlChromeClient(this, new WebChromeClient()));
    this.popup.activity.webView.setOnTouchListener(new HtmlWebTouchListener(this));
    this.popup.activity.webView.setDownloadListener(new HtmlDownloadListener(this));
    // With multiple windows off, window opening requests are handled in this same WebView.
    this.popup.activity.webView.getSettings().setSupportMultipleWindows(false);
    this.popup.activity.webView.getSettings().setUseWideViewPort(true);
    this.popup.activity.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    this.popup.activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    // Page scripts reach JavascriptInterface, bound to this activity, under the global name
    // zhuievent.
    this.popup.activity.webView.addJavascriptInterface(new JavascriptInterface(this.popup.activity), "zhuievent");
    this.popup.activity.webView.setWebViewClient(new HtmlWebViewClient(this));
    // Images from the network are not fetched while this block is set.
    this.popup.activity.webView.getSettings().setBlockNetworkImage(true);
    // The load comes after all settings and clients are set, so the first page uses them.
    this.popup.activity.webView.loadUrl(this.popup.activity.url);
    ImageUtils.log("ZhuiDebug", this.popup.activity.url);
  }
}
