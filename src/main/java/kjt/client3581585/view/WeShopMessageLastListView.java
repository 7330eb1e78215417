/*
 * Shows the user's latest threads in a paged list with a loading footer. The constructor hides the
 * footer and builds an ImageCache around MessageLastScrollListener, which becomes the list's
 * scroll listener. It then registers a result callback on the activity and starts
 * MessageLastLoader on a new thread. The loader stores a page with setLastResult; onLoaded then
 * takes the page count, clears the loading flag and posts MessageLastRefresh to the UI thread. The
 * helpers use the static accessors for everything else.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ImageCache;
import unnamed.LastMessageList;
import unnamed.MessageDialogDismissListener;
import unnamed.MessageLastLoader;
import unnamed.MessageLastRefresh;
import unnamed.MessageLastResultListener;
import unnamed.MessageLastScrollListener;
import unnamed.MessageListAdapter;

/**
 * The user's latest message threads (type 241), 20 a page, the next page when the list is scrolled
 * to its end. A tap on a thread opens the conversation; back from it the list loads again.
 */
public class WeShopMessageLastListView extends LinearLayout {
	private BaseActivity activity;
	private ListView listView;
	private View footer;
	private MessageListAdapter listAdapter;
	private ImageCache config;
	private ArrayList messages = new ArrayList();
	private LastMessageList lastResult;
	/**
	 * page and pageCount both start at 1, so before the first answer the list counts as a single
	 * page. Only onLoaded updates pageCount.
	 */
	private int page = 1;
	private int pageCount = 1;
	private boolean loading;
	private Handler uiHandler = new Handler();
	private MessageLastLoader loader;
	/**
	 * Server times are parsed with the full pattern and shown with the short one, which keeps
	 * month, day, hour and minute and drops the year and seconds.
	 */
	private SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private SimpleDateFormat displayFormat = new SimpleDateFormat("MM-dd HH:mm");

	public static BaseActivity getActivity(WeShopMessageLastListView view) {
		return view.activity;
	}

	public static ImageCache getConfig(WeShopMessageLastListView view) {
		return view.config;
	}

	public static SimpleDateFormat getDisplayFormat(WeShopMessageLastListView view) {
		return view.displayFormat;
	}

	public static SimpleDateFormat getParseFormat(WeShopMessageLastListView view) {
		return view.parseFormat;
	}

	public static View getFooter(WeShopMessageLastListView view) {
		return view.footer;
	}

	public static LastMessageList getLastResult(WeShopMessageLastListView view) {
		return view.lastResult;
	}

	public static LastMessageList setLastResult(WeShopMessageLastListView view, LastMessageList result) {
		view.lastResult = result;
		return result;
	}

	public static MessageListAdapter getListAdapter(WeShopMessageLastListView view) {
		return view.listAdapter;
	}

	public static MessageListAdapter setListAdapter(WeShopMessageLastListView view, MessageListAdapter adapter) {
		view.listAdapter = adapter;
		return adapter;
	}

	public static ListView getListView(WeShopMessageLastListView view) {
		return view.listView;
	}

	public static MessageLastLoader getLoader(WeShopMessageLastListView view) {
		return view.loader;
	}

	public static ArrayList getMessages(WeShopMessageLastListView view) {
		return view.messages;
	}

	public static int getPage(WeShopMessageLastListView view) {
		return view.page;
	}

	public static int setPage(WeShopMessageLastListView view, int page) {
		view.page = page;
		return page;
	}

	public static void nextPage(WeShopMessageLastListView view) {
		view.page++;
	}

	public static int getPageCount(WeShopMessageLastListView view) {
		return view.pageCount;
	}

	public static Handler getUiHandler(WeShopMessageLastListView view) {
		return view.uiHandler;
	}

	public static boolean isLoading(WeShopMessageLastListView view) {
		return view.loading;
	}

	public static boolean setLoading(WeShopMessageLastListView view, boolean loading) {
		view.loading = loading;
		return loading;
	}

	/** A page has come (on the loading thread): it is shown, and the next load may start. */
	public static void onLoaded(WeShopMessageLastListView view) {
		// lastResult must be set before this call. Its paging count replaces the old one, so a
		// count that changes on a later page is picked up.
		view.pageCount = view.lastResult.paging.pageCount;
		// Cleared here on the loading thread before the refresh is posted, so a scroll can ask for
		// the next page while the refresh is still queued.
		view.loading = false;
		view.uiHandler.post(new MessageLastRefresh(view));
	}

	public static void showError(WeShopMessageLastListView view, BaseActivity activity, String message) {
		// The footer is hidden so that a failed load does not leave it showing behind the dialog.
		view.footer.setVisibility(View.GONE);
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new MessageDialogDismissListener(view)).show();
	}

	public WeShopMessageLastListView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_message_last, this);
		listView = (ListView) findViewById(R.id.message_last_list);
		footer = LayoutInflater.from(activity).inflate(R.layout.list_loading_footer, null);
		// Added before any adapter is set, since older Android versions require addFooterView to
		// come first. The false keeps the footer from being selectable.
		listView.addFooterView(footer, null, false);
		footer.setVisibility(View.GONE);
		// ImageCache is built around the scroll listener, and it is the object the list calls on
		// every scroll.
		config = new ImageCache(new MessageLastScrollListener(this));
		listView.setOnScrollListener(config);
		loader = new MessageLastLoader(this);
		// Replaces the activity's result callback; this is the route by which a return from a
		// conversation reaches this list.
		activity.resultCallback = new MessageLastResultListener(this);
		new Thread(loader).start();
	}
}
