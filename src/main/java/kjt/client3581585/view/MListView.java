/*
 * Builds a paged list and loads its pages in the background. The constructor posts an
 * MListViewRefreshTask to the UI handler and gives the list an MListViewUpdateTask for its next
 * page. refresh starts a ListLoadRunnable thread, and onDataLoaded posts a ListDataApplyRunnable
 * back to the handler's thread. The adapter, data, items and page counters are private, and the
 * helper tasks read and write them through the static accessors.
 */
package kjt.client3581585.view;

import android.os.Handler;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.component.PagedListView;
import unnamed.ActionItem;
import unnamed.ImageCache;
import unnamed.ListData;
import unnamed.ListDataApplyRunnable;
import unnamed.ListItemAdapter;
import unnamed.ListLoadRunnable;
import unnamed.MListViewRefreshTask;
import unnamed.MListViewUpdateTask;

/**
 * A simple list of ProductItem rows, 20 a page from the action's parameter URL. Scrolling to the end
 * loads the next page; a tap opens the row's action.
 */
public class MListView extends FrameLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private PagedListView listView;
	private ListItemAdapter listAdapter;
	private ListData listData;
	/**
	 * Starts as an empty list; setItems can replace the whole list.
	 */
	private ArrayList items = new ArrayList();
	private ImageCache imageCache;
	/**
	 * Created while the view is constructed, so the handler is bound to the constructing thread's
	 * looper, and everything posted to it runs there.
	 */
	private Handler uiHandler = new Handler();
	/**
	 * Page numbers start at 1, and refresh moves this forward. pageCount defaults to 1 until
	 * setPageCount writes it.
	 */
	private int pageIndex = 1;
	private int pageCount = 1;

	public MListView(BaseActivity activity, ActionItem actionItem) {
		super(activity);
		this.activity = activity;
		this.actionItem = actionItem;
		imageCache = new ImageCache(activity.defaultImage);
		listView = new PagedListView(activity);
		listView.setNextPage(new MListViewUpdateTask(this));
		addView(listView);
		// Posted rather than called, so the first load waits until the constructor has returned
		// and the handler runs the message.
		uiHandler.post(new MListViewRefreshTask(this));
	}

	/** Loads page pageIndex off the UI thread; after the first page, the next one is asked for. */
	public static void refresh(MListView view) {
		// A null listData means no page has been applied yet, so the first call loads page 1 as
		// is. Once data is set, each call moves on, for example from 1 to 2.
		if (view.listData != null) {
			view.pageIndex++;
		}
		// Each call starts a new thread, so the network load never blocks the UI thread.
		new Thread(new ListLoadRunnable(view)).start();
	}

	public static void onDataLoaded(MListView view) {
		// Posting hands the apply step to the handler's thread, so this may be called from the
		// loading thread.
		view.uiHandler.post(new ListDataApplyRunnable(view));
	}

	public static BaseActivity getActivity(MListView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(MListView view) {
		return view.actionItem;
	}

	public static PagedListView getListView(MListView view) {
		return view.listView;
	}

	public static ListItemAdapter getListAdapter(MListView view) {
		return view.listAdapter;
	}

	public static ListItemAdapter setListAdapter(MListView view, ListItemAdapter adapter) {
		return view.listAdapter = adapter;
	}

	public static ListData getListData(MListView view) {
		return view.listData;
	}

	public static ListData setListData(MListView view, ListData data) {
		return view.listData = data;
	}

	public static ArrayList getItems(MListView view) {
		return view.items;
	}

	public static ArrayList setItems(MListView view, ArrayList items) {
		return view.items = items;
	}

	public static ImageCache getImageCache(MListView view) {
		return view.imageCache;
	}

	public static Handler getUiHandler(MListView view) {
		return view.uiHandler;
	}

	public static int getPageIndex(MListView view) {
		return view.pageIndex;
	}

	public static int setPageIndex(MListView view, int pageIndex) {
		return view.pageIndex = pageIndex;
	}

	public static int getPageCount(MListView view) {
		return view.pageCount;
	}

	public static int setPageCount(MListView view, int pageCount) {
		return view.pageCount = pageCount;
	}
}
