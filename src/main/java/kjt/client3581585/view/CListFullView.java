/*
 * Paged list screen on a RefreshListView. The constructor wires the scroll, pull and load
 * listeners to this view and starts PageLoadRunnable on a new thread. setPageData holds a fetched
 * ContentPage, and postUpdate copies its page count and posts ListUpdateRunnable to apply it.
 * page, pageCount, fetching and clearOnLoad decide what the next run of that same runnable loads
 * and whether the rows shown are dropped first. loadMore and completeRefresh are the two ways to
 * start it again.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.component.RefreshListView;
import unnamed.ActionItem;
import unnamed.ActionItemGroup;
import unnamed.BottomLoadCallback;
import unnamed.ContentPage;
import unnamed.FullListActionDialogListener;
import unnamed.ImageCache;
import unnamed.ImageUtils;
import unnamed.ListUpdateRunnable;
import unnamed.LoadingDialog;
import unnamed.PageLoadRunnable;
import unnamed.RefreshCallback;
import unnamed.ScrollLoadListener;

/**
 * A paged list or feed from the action's URL. Scrolling to its end loads the next page, pulling it
 * down loads page 1 again, and a content row opens its sub-items (its id as TargetID).
 */
public class CListFullView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem request;
	private RefreshListView listView;
	private View loadingView;
	private LoadingDialog loadingDialog;
	/**
	 * Bound to the looper of the thread that builds the view; posted runnables run there.
	 */
	private Handler handler = new Handler();
	/**
	 * One runnable instance is reused for every load, each time on a new thread.
	 */
	private PageLoadRunnable loadRunnable = new PageLoadRunnable(this);
	private ImageCache imageCache;
	private ContentPage pageData;
	/**
	 * Both row lists may end with a load-more or header row, which increasePage strips.
	 */
	private ArrayList listItems = new ArrayList();
	private ArrayList contentItems = new ArrayList();
	/**
	 * pageCount stays 1 until a page reports more, so loadMore does nothing before the first
	 * postUpdate.
	 */
	private int page = 1;
	private int pageCount = 1;
	/**
	 * -1 means no remembered position; a pull resets it.
	 */
	private int lastVisiblePosition = -1;
	private boolean fetching;
	private boolean refreshing;
	private boolean clearOnLoad;
	private boolean loadCompleted;

	public CListFullView(BaseActivity activity, ActionItem item) {
		super(activity);
		setOrientation(VERTICAL);
		this.activity = activity;
		request = item;
		imageCache = new ImageCache(activity.defaultImage);
		listView = new RefreshListView(activity);
		listView.setScrollListener(new ScrollLoadListener(this));
		listView.setRefreshListener(new RefreshCallback(this));
		listView.setLoadListener(new BottomLoadCallback(this));
		// Height 0 with weight 1 lets the list fill the space above the progress bar.
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		loadingView = new ProgressBar(activity);
		addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The first page loads at once, on its own thread.
		new Thread(loadRunnable).start();
	}

	/** Offers the actions of a failed reply, and a retry unless it is disabled. */
	public void showActionDialog(ActionItemGroup group) {
		CharSequence[] labels = group.labels(activity, false);
		new AlertDialog.Builder(activity).setTitle(group.message).setItems(labels, new FullListActionDialogListener(this, group, labels)).show();
	}

	/**
	 * After a page is applied: the pull and the loading dialog end. Otherwise the list was pulled:
	 * page 1 loads again in place of the rows shown.
	 */
	public static void completeRefresh(CListFullView view) {
		if (view.fetching) {
			view.clearOnLoad = false;
			view.loadCompleted = true;
			view.listView.onRefreshComplete();
			if (view.loadingDialog != null) {
				view.loadingDialog.dismiss();
			}
		} else {
			// Example: pulled while page 3 shows, page goes back to 1 and the rows shown are
			// dropped when the new page arrives.
			view.clearOnLoad = true;
			view.page = 1;
			view.lastVisiblePosition = -1;
			new Thread(view.loadRunnable).start();
		}
	}

	/** The next page, when one remains and none is loading. */
	public static void loadMore(CListFullView view) {
		// Example: on page 2 of 3 and not fetching, page becomes 3 and a load starts; on page 3 of
		// 3 nothing happens.
		if (view.page < view.pageCount && !view.fetching) {
			increasePage(view);
			view.loadingView.setVisibility(View.VISIBLE);
			new Thread(view.loadRunnable).start();
		}
	}

	/** Applies the fetched page on the UI thread. */
	public static void postUpdate(CListFullView view) {
		// pageCount is taken on the calling thread, before the posted update runs.
		view.pageCount = view.pageData.pageCount;
		view.handler.post(new ListUpdateRunnable(view));
	}

	/** One page on, without the load-more row that asked for it. */
	public static int increasePage(CListFullView view) {
		// Both lists lose their trailing load-more or header row, so the next page follows real
		// rows.
		dropLoadMore(view.listItems);
		dropLoadMore(view.contentItems);
		return ++view.page;
	}

	public static int prepareNextPage(CListFullView view) {
		return increasePage(view);
	}

	/**
	 * Removes at most one row, and only the last one; an empty list is left alone.
	 */
	private static void dropLoadMore(ArrayList items) {
		if (items.size() > 0 && (items.get(items.size() - 1) instanceof unnamed.FeedLoadMoreItem
				|| items.get(items.size() - 1) instanceof unnamed.ContentHeaderItem)) {
			items.remove(items.size() - 1);
		}
	}

	/**
	 * Each call creates a new dialog; completeRefresh dismisses only the latest one.
	 */
	public static void showLoadingDialog(CListFullView view) {
		view.loadingDialog = LoadingDialog.create(view.activity);
		view.loadingDialog.show();
	}

	public static BaseActivity getActivity(CListFullView view) {
		return view.activity;
	}

	public static ActionItem getRequest(CListFullView view) {
		return view.request;
	}

	public static String getUrl(CListFullView view) {
		return view.request.url;
	}

	public static String getRequestParams(CListFullView view) {
		return ImageUtils.targetParams(view.request);
	}

	public static RefreshListView getListView(CListFullView view) {
		return view.listView;
	}

	public static View getLoadingView(CListFullView view) {
		return view.loadingView;
	}

	public static Handler getHandler(CListFullView view) {
		return view.handler;
	}

	/**
	 * getLoadRunnable and getLoadTask return the same runnable, getImageCache and
	 * getDisplayOptions the same cache, and getContentItems and getItems the same list.
	 */
	public static PageLoadRunnable getLoadRunnable(CListFullView view) {
		return view.loadRunnable;
	}

	public static PageLoadRunnable getLoadTask(CListFullView view) {
		return view.loadRunnable;
	}

	public static ImageCache getImageCache(CListFullView view) {
		return view.imageCache;
	}

	public static ImageCache getDisplayOptions(CListFullView view) {
		return view.imageCache;
	}

	public static ContentPage getPageData(CListFullView view) {
		return view.pageData;
	}

	public static ContentPage setPageData(CListFullView view, ContentPage pageData) {
		return view.pageData = pageData;
	}

	public static ArrayList getListItems(CListFullView view) {
		return view.listItems;
	}

	public static ArrayList getContentItems(CListFullView view) {
		return view.contentItems;
	}

	public static ArrayList getItems(CListFullView view) {
		return view.contentItems;
	}

	public static int getPage(CListFullView view) {
		return view.page;
	}

	/**
	 * Sets page, the number of the page to load.
	 */
	public static int setPageIndex(CListFullView view, int page) {
		return view.page = page;
	}

	public static int getPageCount(CListFullView view) {
		return view.pageCount;
	}

	public static int getLastVisiblePosition(CListFullView view) {
		return view.lastVisiblePosition;
	}

	public static int setLastVisiblePosition(CListFullView view, int position) {
		return view.lastVisiblePosition = position;
	}

	public static boolean isLoading(CListFullView view) {
		return view.fetching;
	}

	public static boolean setFetching(CListFullView view, boolean fetching) {
		return view.fetching = fetching;
	}

	/** Whether the rows shown go before this page is applied (a pull or a sub-item's list). */
	public static boolean isRefreshing(CListFullView view) {
		return view.clearOnLoad;
	}

	/**
	 * Sets refreshing, a different flag from the clearOnLoad that isRefreshing returns.
	 */
	public static boolean setRefreshing(CListFullView view, boolean refreshing) {
		return view.refreshing = refreshing;
	}

	public static boolean setClearOnLoad(CListFullView view, boolean clearOnLoad) {
		return view.clearOnLoad = clearOnLoad;
	}

	public static boolean setLoadCompleted(CListFullView view, boolean loadCompleted) {
		return view.loadCompleted = loadCompleted;
	}
}
