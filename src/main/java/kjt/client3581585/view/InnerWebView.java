/*
 * Builds an in-app browser: inflates the web layout, attaches click and touch listeners for back,
 * forward, reload and the floating buttons, and routes the activity's results and the page title
 * to handler objects that hold this view. The web view is configured and then pointed at the
 * item's URL. The public fields, including the two history stacks and the touch coordinates, are
 * shared state that the listener and client classes read and write.
 */
package kjt.client3581585.view;

import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Stack;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import unnamed.ActionItem;
import unnamed.DownloadStartListener;
import unnamed.InnerWebViewActivityResultHandler;
import unnamed.InnerWebViewBackClickListener;
import unnamed.InnerWebViewBackTouchListener;
import unnamed.InnerWebViewChromeClient;
import unnamed.InnerWebViewClient;
import unnamed.InnerWebViewForwardClickListener;
import unnamed.InnerWebViewReloadClickListener;
import unnamed.InnerWebViewSwipeListener;
import unnamed.InnerWebViewTitleCallback;
import unnamed.InnerWebViewTouchListener;
import unnamed.RefreshListener;

/**
 * A web page in the app: the action's URL in a web view, with a toolbar (back, forward, reload)
 * that a touch on the page swaps for two floating buttons (back, toolbar).
 */
public class InnerWebView extends FrameLayout {
	public BaseActivity context;
	public WebView webView;
	public View toolbar;
	public View goback;
	public View menu;
	public ImageView forward;
	public Handler mHandler = new Handler();
	public ValueCallback<Uri> mUploadMessage;
	public String OrgTitle = "";
	public Stack historyback = new Stack();
	public Stack historyforward = new Stack();
	public RefreshListener titleCallback;
	public int screenHeight;
	public int webviewtool_y;
	public boolean canscroll;
	public boolean change;
	public float downX;
	public float moveX;

	public InnerWebView(BaseActivity context, ActionItem item) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.inner_webview, this);
		// Screen height in pixels, taken once at construction.
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		webView = (WebView) findViewById(R.id.inner_webview);
		toolbar = findViewById(R.id.inner_toolbar);
		goback = findViewById(R.id.inner_float_back);
		menu = findViewById(R.id.inner_float_menu);
		forward = (ImageView) findViewById(R.id.inner_forward);
		findViewById(R.id.inner_back).setOnClickListener(new InnerWebViewBackClickListener(this));
		forward.setOnClickListener(new InnerWebViewForwardClickListener(this));
		findViewById(R.id.inner_reload).setOnClickListener(new InnerWebViewReloadClickListener(this));
		goback.setOnTouchListener(new InnerWebViewTouchListener(this));
		menu.setOnTouchListener(new InnerWebViewBackTouchListener(this, item));
		titleCallback = new InnerWebViewTitleCallback(this);
		// Replaces the activity's result callback with one that holds this view.
		context.resultCallback = new InnerWebViewActivityResultHandler(this);

		// The sync manager is created before CookieManager is used, as older Android versions
		// require.
		CookieSyncManager.createInstance(context);
		CookieManager.getInstance().setAcceptCookie(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// Network images are blocked from the start; they load only once something clears this
		// flag.
		webView.getSettings().setBlockNetworkImage(true);
		webView.setWebViewClient(new InnerWebViewClient(this));
		webView.setWebChromeClient(new InnerWebViewChromeClient(this, new WebChromeClient()));
		webView.setDownloadListener(new DownloadStartListener(this));
		// A touch listener on the page itself, separate from the floating buttons' listeners.
		webView.setOnTouchListener(new InnerWebViewSwipeListener(this, item));
		// Loaded last, so every client and listener is in place for the first page events.
		webView.loadUrl(item.url);
	}
}
