/*
 * Pages thumbnails into a three-column GridView under a bar of category cells. The constructor
 * shows a loading dialog and runs the shared GridLoadTask on a new thread. showLoadedPage copies
 * the page count and posts GridDataLoader to the handler, which applies the page on the handler's
 * thread. initCategories fills the bar from a first page and updateCategories from later ones,
 * while reload and setSelectedAction restart paging at page 1 for a new source. The scroll,
 * selection and touch listeners and two activity callbacks work on the same state through the
 * static accessors.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import unnamed.GridReloadCallback;
import unnamed.GridRefreshCallback;
import unnamed.ActionItem;
import unnamed.ActionItemGroup;
import unnamed.CategoryGridAdapter;
import unnamed.GridDataLoader;
import unnamed.GridLoadTask;
import unnamed.GridPage;
import unnamed.ItemDialogListener;
import unnamed.LoadingDialog;
import unnamed.NoopTouchListener;
import unnamed.GridScrollLoadListener;
import unnamed.SelectionHighlighter;

/**
 * A grid of thumbnails with a bar of categories, a page at a time from the action's URL.
 * A category or a thumbnail loads the grid again with its items.
 */
public class CListGridView extends LinearLayout {
	/**
	 * A fixed 12 cells per page, exposed only through getPageSize.
	 */
	private static final int PAGE_SIZE = 12;
	private BaseActivity activity;
	private ActionItem request;
	private GridView categoryBar;
	private GridView gridView;
	private CategoryGridAdapter categoryAdapter;
	private ArrayList categories = new ArrayList();
	private ArrayList imageItems = new ArrayList();
	private ArrayList contentItems = new ArrayList();
	private GridPage pageData;
	/**
	 * Created with the view, so it posts to the Looper of the thread that constructs it, normally
	 * the UI thread.
	 */
	private Handler handler = new Handler();
	private GridLoadTask loadTask = new GridLoadTask(this);
	private LoadingDialog loadingDialog;
	private int cellSize;
	private int pageIndex = 1;
	private int pageCount = 1;
	/**
	 * Stays -1 until a scroll position is recorded, and reload resets it.
	 */
	private int lastFirstVisible = -1;
	/**
	 * -1 when no category is selected or the chosen one is not in the bar.
	 */
	private int selectedCategoryIndex = -1;
	private boolean loading;
	private boolean clearOnLoad;
	private boolean firstLoad = true;

	public CListGridView(BaseActivity activity, ActionItem item) {
		super(activity);
		setOrientation(VERTICAL);
		this.activity = activity;
		activity.addListener(new GridRefreshCallback(this));
		activity.addListener(new GridReloadCallback(this));
		request = item;
		// A third of the screen width per column: 720 px gives 240.
		cellSize = activity.getResources().getDisplayMetrics().widthPixels / 3;
		loadingDialog = LoadingDialog.create(activity);
		categoryBar = new GridView(activity);
		addView(categoryBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		gridView = new GridView(activity);
		gridView.setNumColumns(3);
		gridView.setColumnWidth(cellSize);
		gridView.setOnScrollListener(new GridScrollLoadListener(this));
		gridView.setOnItemSelectedListener(new SelectionHighlighter(this));
		gridView.setOnTouchListener(new NoopTouchListener(this));
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		// Shown only after the views are added, just before page 1 starts loading off the UI
		// thread.
		loadingDialog.show();
		new Thread(loadTask).start();
	}

	/** The categories of the first page fill the bar. */
	public void initCategories(ArrayList items) {
		categories = items;
		categoryAdapter = new CategoryGridAdapter(this, categories);
		// At least one column, so an empty category list still gets a valid count; 5 categories
		// give 5 columns in one row.
		categoryBar.setNumColumns(Math.max(1, categories.size()));
		categoryBar.setAdapter(categoryAdapter);
	}

	/** Offers the actions of a failed reply, and a retry unless it is disabled. */
	public void showFailure(Context context, ActionItemGroup result) {
		loadingDialog.dismiss();
		// The dialog is dismissed and loading is cleared before the choices appear.
		loading = false;
		CharSequence[] labels = result.labels(context, false);
		// The listener gets this same labels array, so a tapped row's index maps back onto its
		// label.
		new AlertDialog.Builder(context).setTitle(result.message).setItems(labels, new ItemDialogListener(this, result, context, labels)).show();
	}

	/** Later pages keep the bar unless they bring categories of their own. */
	public static void updateCategories(CListGridView view, ArrayList items) {
		if (items.size() > 0) {
			view.initCategories(items);
		} else if (view.categoryAdapter != null) {
			view.categoryAdapter.notifyDataSetChanged();
		}
	}

	/** The category tapped is the grid's source from now on; its index is the one shown selected. */
	public static ActionItem setSelectedAction(CListGridView view, ActionItem item) {
		view.selectedCategoryIndex = view.categories.indexOf(item);
		return view.request = item;
	}

	/** Page 1 again, in place of the cells shown. */
	public static void reload(CListGridView view) {
		// All resets happen before the thread starts, so the load begins at page 1 with no
		// remembered position and with the shown cells marked for replacement.
		view.pageIndex = 1;
		view.lastFirstVisible = -1;
		view.clearOnLoad = true;
		view.loadingDialog.show();
		new Thread(view.loadTask).start();
	}

	/** Applies the loaded page on the UI thread. */
	public static void showLoadedPage(CListGridView view) {
		// pageData must be set first. Only the count is copied here, and the rest is left to
		// GridDataLoader.
		view.pageCount = view.pageData.pageCount;
		view.handler.post(new GridDataLoader(view));
	}

	public static int prepareNextPage(CListGridView view) {
		// The increment comes first, so from page 1 it returns 2.
		return ++view.pageIndex;
	}

	public static BaseActivity getActivity(CListGridView view) {
		return view.activity;
	}

	public static ActionItem getRequest(CListGridView view) {
		return view.request;
	}

	public static GridView getGridView(CListGridView view) {
		return view.gridView;
	}

	public static Handler getHandler(CListGridView view) {
		return view.handler;
	}

	public static GridLoadTask getLoadTask(CListGridView view) {
		return view.loadTask;
	}

	public static LoadingDialog getLoadingDialog(CListGridView view) {
		return view.loadingDialog;
	}

	public static GridPage getPageData(CListGridView view) {
		return view.pageData;
	}

	public static GridPage setPageData(CListGridView view, GridPage pageData) {
		return view.pageData = pageData;
	}

	public static ArrayList getImageItems(CListGridView view) {
		return view.imageItems;
	}

	public static ArrayList getContentItems(CListGridView view) {
		return view.contentItems;
	}

	public static int getCellSize(CListGridView view) {
		return view.cellSize;
	}

	public static int getPageSize(CListGridView view) {
		return PAGE_SIZE;
	}

	public static int getPageIndex(CListGridView view) {
		return view.pageIndex;
	}

	public static int setPageIndex(CListGridView view, int pageIndex) {
		return view.pageIndex = pageIndex;
	}

	public static int getPageCount(CListGridView view) {
		return view.pageCount;
	}

	public static int getLastFirstVisible(CListGridView view) {
		return view.lastFirstVisible;
	}

	public static int setLastFirstVisible(CListGridView view, int position) {
		return view.lastFirstVisible = position;
	}

	public static int getSelectedCategoryIndex(CListGridView view) {
		return view.selectedCategoryIndex;
	}

	public static boolean isLoading(CListGridView view) {
		return view.loading;
	}

	public static boolean setLoading(CListGridView view, boolean loading) {
		return view.loading = loading;
	}

	public static boolean isClearOnLoad(CListGridView view) {
		return view.clearOnLoad;
	}

	public static boolean setClearOnLoad(CListGridView view, boolean clearOnLoad) {
		return view.clearOnLoad = clearOnLoad;
	}

	public static boolean setFirstLoad(CListGridView view, boolean firstLoad) {
		return view.firstLoad = firstLoad;
	}
}
