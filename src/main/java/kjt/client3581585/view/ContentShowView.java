/*
 * Builds an article reader around a WebView: the constructor wires toolbar and floating-button
 * listeners, makes this view the activity's result callback, gives it a menu updater, and starts
 * ContentLoadRunnable on a new thread. Each load ends in show, which renders the page's HTML,
 * updates the title, share button and menu, and records the page number in historyback. openPage,
 * back, forward and refresh set CurrentPage as needed and start another load thread. The fields
 * are public so the listener classes can read and change them directly.
 */
package kjt.client3581585.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Stack;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import unnamed.ActionItem;
import unnamed.ActivityResultCallback;
import unnamed.ApiUrls;
import unnamed.BackClickListener;
import unnamed.ContentForwardClickListener;
import unnamed.ContentItem;
import unnamed.ContentLoadRunnable;
import unnamed.ContentMenuItemClickListener;
import unnamed.ContentMenuUpdater;
import unnamed.ContentPageClient;
import unnamed.ContentRefreshClickListener;
import unnamed.ContentShareClickListener;
import unnamed.ContentShowBackTouchListener;
import unnamed.ContentShowChromeClient;
import unnamed.ContentShowScrollListener;
import unnamed.NightModeMenuListener;
import unnamed.NoOptimizeMenuListener;
import unnamed.ShowImageMenuListener;
import unnamed.TextSizeMenuListener;

/**
 * An article: its pages from the server, shown as the reader's settings ("htmlshow": NightMode,
 * txtSize, ShowImg, NoOptimize) ask. Back and forward walk the pages read; the options menu
 * changes the settings; share offers the article to others.
 */
public class ContentShowView extends FrameLayout implements ActivityResultCallback {
	public BaseActivity context;
	public ActionItem item;
	public ContentItem info;
	public WebView webView;
	public View toolbar;
	public View goback;
	public View menu;
	public Handler handler = new Handler();
	public ValueCallback<Uri> mUploadMessage;
	public Menu mMenu;
	public Dialog dialog;
	public String OrgURL = "";
	/**
	 * Page for the next load: openPage, back and forward set it before starting loadContent, and
	 * show overwrites it with the page the server returned.
	 */
	public int CurrentPage = 1;
	/** The pages read, the one shown on top; historyforward holds those left by back. */
	public Stack historyback = new Stack();
	/**
	 * Holds Integer page numbers; back pushes onto it and forward pops from it.
	 */
	public Stack historyforward = new Stack();
	public Runnable loadContent = new ContentLoadRunnable(this);
	public int screenHeight;
	public int webviewtool_y;
	public boolean canscroll;
	public boolean change;

	public ContentShowView(BaseActivity context, ActionItem item) {
		super(context);
		this.context = context;
		this.item = item;
		LayoutInflater.from(context).inflate(R.layout.content_show, this);
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		webView = (WebView) findViewById(R.id.content_webview);
		toolbar = findViewById(R.id.content_toolbar);
		goback = findViewById(R.id.content_float_back);
		menu = findViewById(R.id.content_float_menu);
		findViewById(R.id.content_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.content_forward).setOnClickListener(new ContentForwardClickListener(this));
		findViewById(R.id.content_refresh).setOnClickListener(new ContentRefreshClickListener(this));
		goback.setOnTouchListener(new ContentShowScrollListener(this));
		menu.setOnTouchListener(new ContentShowBackTouchListener(this, item));
		// Toolbar mode 1 keeps the toolbar; the others start with the floating buttons.
		toolbar.setVisibility(item.toolbarMode == 1 ? View.VISIBLE : View.GONE);
		goback.setVisibility(item.toolbarMode == 1 ? View.GONE : View.VISIBLE);
		menu.setVisibility(item.toolbarMode == 1 ? View.GONE : View.VISIBLE);
		// Activity results now reach onActivityResult here, replacing whatever callback the
		// activity held.
		context.resultCallback = this;
		context.menuUpdater = new ContentMenuUpdater(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new ContentPageClient(this));
		webView.setWebChromeClient(new ContentShowChromeClient(this, new WebChromeClient()));
		// Started last, after the web clients are attached.
		new Thread(loadContent).start();
	}

	/** Shows a page that the server sent, as the newest page read unless it is already on top. */
	public void show(ContentItem page) {
		info = page;
		OrgURL = page.orgUrl;
		CurrentPage = page.page;
		// Pushes only when the top differs, so a refresh or a return onto the page already on top
		// adds no copy. Example: after pages 1 then 2 the stack is [1, 2]; back leaves [1], and
		// the returning page 1 matches the top.
		if (historyback.empty() || !historyback.peek().equals(Integer.valueOf(page.page))) {
			historyback.push(Integer.valueOf(page.page));
		}
		// Relative links in the HTML resolve against the base URL from ApiUrls.
		webView.loadDataWithBaseURL(ApiUrls.getBaseUrl(context, ""), page.html, "text/html", "utf-8", null);
		context.showTitle(page.title, null);
		// The share listener is rebuilt for every page shown, so it carries that page.
		findViewById(R.id.content_share).setOnClickListener(new ContentShareClickListener(this, item, page));
		// Before the options menu exists mMenu is null and the menu is left alone.
		if (mMenu != null) {
			reloadMenu(OrgURL.length() > 0);
		}
	}

	/** Opens page of the article. */
	public void openPage(int page) {
		// Pages left by back are dropped, since a newly opened page starts a new path.
		historyforward.clear();
		CurrentPage = page;
		new Thread(loadContent).start();
	}

	/** Back to the page read before this one. */
	public void back() {
		// Needs at least two pages in historyback: pop or peek on an empty Stack throws
		// EmptyStackException.
		historyforward.push(historyback.pop());
		CurrentPage = ((Integer) historyback.peek()).intValue();
		new Thread(loadContent).start();
	}

	/** Forward to the page left by back, if any. */
	public void forward() {
		if (!historyforward.empty()) {
			// The page is not pushed onto historyback here; show pushes it when it arrives.
			CurrentPage = ((Integer) historyforward.pop()).intValue();
			new Thread(loadContent).start();
		}
	}

	/** Loads the page shown again. */
	public void refresh() {
		new Thread(loadContent).start();
	}

	/** The options menu: the reader's settings, each titled by its state, and the original. */
	public void reloadMenu(boolean hasOrgUrl) {
		SharedPreferences settings = context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		// Cleared first so repeated calls never stack duplicate entries.
		mMenu.clear();
		// Defaults when unset are NightMode false, ShowImg 1 and NoOptimize 0; e.g. ShowImg 0
		// titles the image item noimg.
		mMenu.add(settings.getBoolean("NightMode", false) ? R.string.NightMode : R.string.DayMode).setOnMenuItemClickListener(new NightModeMenuListener(this));
		mMenu.add(R.string.txttip).setOnMenuItemClickListener(new TextSizeMenuListener(this));
		mMenu.add(settings.getInt("ShowImg", 1) == 0 ? R.string.noimg : R.string.img).setOnMenuItemClickListener(new ShowImageMenuListener(this));
		mMenu.add(settings.getInt("NoOptimize", 0) == 0 ? R.string.ProgramOptimize : R.string.NoProgramOptimize).setOnMenuItemClickListener(new NoOptimizeMenuListener(this));
		if (hasOrgUrl) {
			mMenu.add(R.string.content_original).setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(OrgURL))).setOnMenuItemClickListener(new ContentMenuItemClickListener(this));
		}
	}

	/** The file chosen for an upload field (request 1) goes to the page. */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == 1 && mUploadMessage != null) {
			// A cancelled or empty result still answers the page with null, and the callback is
			// dropped so it is answered only once; other request codes are ignored.
			mUploadMessage.onReceiveValue(intent == null || resultCode != BaseActivity.RESULT_OK ? null : intent.getData());
			mUploadMessage = null;
		}
	}
}
