/*
 * Shows one server-loaded module page in a frame with two children: a scroll view wrapping a
 * ModulePageLayout for sectioned content, and a WebView for HTML that starts hidden. The
 * constructor wires activity listeners and web clients, then calls reload, which shows the loading
 * dialog and runs fetchRunnable on a new thread. showContent posts a ModuleLoadRunnable to the
 * view's handler to display the result. A failed load ends in showActionDialog, which clears the
 * loading state and lists the server's actions. Helper classes reach the private state through the
 * static accessors.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.component.ModulePageLayout;

import unnamed.ModulePageReloadCallback;
import unnamed.ModulePageRefreshCallback;
import unnamed.ActionItem;
import unnamed.ActionItemGroup;
import unnamed.LoadingDialog;
import unnamed.ModuleDownloadListener;
import unnamed.ModuleFetchRunnable;
import unnamed.ModuleLoadRunnable;
import unnamed.ModuleMenuClickListener;
import unnamed.ModulePageData;
import unnamed.ModulePageTouchListener;
import unnamed.ModuleWebViewClient;

/**
 * A module page of the home: loaded from the server, it shows either its HTML in a web view or
 * its sections (ModulePageLayout). A failed load offers the server's actions or a retry.
 */
public class ModulePageView extends FrameLayout {
	private BaseActivity activity;
	private String moduleId;
	private String moduleParams;
	private ModulePageData pageData;
	private ScrollView contentLayout;
	private ModulePageLayout renderer;
	private WebView webView;
	private LoadingDialog progressDialog;
	/**
	 * Set through setLoading. showActionDialog clears it when a load fails.
	 */
	private boolean loading = false;
	/**
	 * Bound to the thread that constructs the view, so posted results run on that thread.
	 */
	private Handler handler = new Handler();
	/**
	 * One runnable instance is reused: every reload starts a new thread on the same object.
	 */
	private Runnable fetchRunnable = new ModuleFetchRunnable(this);
	private ModulePageTouchListener touchListener;

	public static BaseActivity getActivity(ModulePageView view) {
		return view.activity;
	}

	public static String getModuleId(ModulePageView view) {
		return view.moduleId;
	}

	public static String getModuleParams(ModulePageView view) {
		return view.moduleParams;
	}

	public static ModulePageData getPageData(ModulePageView view) {
		return view.pageData;
	}

	public static ModulePageData setPageData(ModulePageView view, ModulePageData pageData) {
		view.pageData = pageData;
		return pageData;
	}

	public static ScrollView getContentLayout(ModulePageView view) {
		return view.contentLayout;
	}

	public static ModulePageLayout getRenderer(ModulePageView view) {
		return view.renderer;
	}

	public static WebView getWebView(ModulePageView view) {
		return view.webView;
	}

	public static LoadingDialog getProgressDialog(ModulePageView view) {
		return view.progressDialog;
	}

	public static boolean isLoading(ModulePageView view) {
		return view.loading;
	}

	public static boolean setLoading(ModulePageView view, boolean loading) {
		view.loading = loading;
		return loading;
	}

	public static Runnable getFetchRunnable(ModulePageView view) {
		return view.fetchRunnable;
	}

	/** Both handlers belong to the thread that made the view. */
	public static Handler getResultHandler(ModulePageView view) {
		return view.handler;
	}

	/**
	 * This is the same object as getResultHandler, so result and error messages share one queue
	 * and run in the order they were posted.
	 */
	public static Handler getErrorHandler(ModulePageView view) {
		return view.handler;
	}

	/** Shows the loaded page on the view's thread. */
	public static void showContent(ModulePageView view) {
		view.handler.post(new ModuleLoadRunnable(view));
	}

	/** Loads the page again, with the loading dialog. */
	public static void reload(ModulePageView view) {
		view.progressDialog.show();
		// The dialog is shown on the calling thread before the fetch thread starts. Because
		// Dialog.show belongs on the UI thread, reload must be called from there.
		new Thread(view.fetchRunnable).start();
	}

	/** A shown page starts at its top. */
	public static void refreshComplete(ModulePageView view) {
		// Resets the scroll view itself, not the web view.
		view.contentLayout.scrollTo(0, 0);
	}

	/** The page of item: its actionId names the module, its actionParam adds the module's parameters. */
	public ModulePageView(BaseActivity activity, ActionItem item) {
		super(activity);
		this.activity = activity;
		// Back on the screen the page goes to its top; result 2 of a screen it opened reloads it.
		activity.addListener(new ModulePageRefreshCallback(this));
		activity.addListener(new ModulePageReloadCallback(this));
		this.moduleId = item.actionId;
		this.moduleParams = item.actionParam;
		// Creates the CookieSyncManager singleton before the web view exists, as CookieSyncManager
		// requires before its getInstance is used.
		CookieSyncManager.createInstance(activity);
		contentLayout = new ScrollView(activity);
		renderer = new ModulePageLayout(activity);
		// The renderer sits inside the scroll view, so all its sections scroll as one.
		contentLayout.addView(renderer);
		addView(contentLayout);
		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		// The web view fetches no network images until this setting is cleared.
		webView.getSettings().setBlockNetworkImage(true);
		webView.setWebViewClient(new ModuleWebViewClient(this));
		webView.setDownloadListener(new ModuleDownloadListener(this));
		// Starts hidden, so the sectioned layout is what shows until something changes visibility.
		webView.setVisibility(View.GONE);
		addView(webView);
		touchListener = new ModulePageTouchListener(renderer, activity);
		progressDialog = LoadingDialog.create(activity);
		// Called last, so every field the fetch thread may read already exists when the thread
		// starts.
		reload(this);
	}

	/** Every touch of the page goes to its touch listener first. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The listener's return value is ignored. Every event still goes through normal dispatch
		// to the children.
		touchListener.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	/**
	 * The failed load's dialog: the server's message, one entry per action, then retry unless the
	 * server hides it, then cancel.
	 */
	public final void showActionDialog(Context context, ActionItemGroup actionItemGroup) {
		// Clears the loading state and progress first, because this dialog takes the progress
		// dialog's place.
		loading = false;
		progressDialog.dismiss();
		// The same label array goes to the click listener, so it sees the entries in the order
		// they are shown.
		CharSequence[] items = actionItemGroup.labels(context, true);
		new AlertDialog.Builder(context).setTitle(actionItemGroup.message)
				.setItems(items, new ModuleMenuClickListener(this, actionItemGroup, context, items)).show();
	}
}
