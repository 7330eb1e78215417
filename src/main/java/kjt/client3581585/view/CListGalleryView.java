/*
 * Pages a list of cells into a Gallery, with a grid bar of categories above it and a notice line
 * between them. The constructor shows a loading dialog and runs the shared GalleryLoadRunnable on
 * a new thread. onPageLoaded then posts GalleryUpdateRunnable and this view's run() to the
 * handler, in that order, so run() sees the page after the update has applied it. refresh,
 * advancePage and selectItem change the page number, the clear flag and the request, and the
 * static accessors expose these to the loader, the callbacks and the listeners.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import unnamed.GalleryLoadedCallback;
import unnamed.GalleryRefreshCallback;
import unnamed.ActionItem;
import unnamed.ActionItemGroup;
import unnamed.ContentListItem;
import unnamed.GalleryCategoryAdapter;
import unnamed.GalleryHandler;
import unnamed.GalleryItemClickListener;
import unnamed.GalleryItemDialogListener;
import unnamed.GalleryLoadRunnable;
import unnamed.GalleryScrollListener;
import unnamed.GalleryUpdateRunnable;
import unnamed.ImageUtils;
import unnamed.ListItem;
import unnamed.ListPage;
import unnamed.LoadingDialog;

/**
 * A gallery of banners and products, or of thumbnails, a page at a time from the action's URL,
 * with a bar of categories and a notice. A tap opens a cell; the last cell of a page loads the
 * next one.
 */
public class CListGalleryView extends LinearLayout implements Runnable {
	public Handler handler;
	private BaseActivity activity;
	private ActionItem request;
	private GridView categoryBar;
	private TextView noticeView;
	private Gallery gallery;
	private ListPage listPage;
	/**
	 * Replaced by each page that brings categories, and its indexes are the ones selectedIndex
	 * refers to.
	 */
	private ArrayList<ActionItem> categories = new ArrayList<ActionItem>();
	private ArrayList<ListItem> listItems = new ArrayList<ListItem>();
	private ArrayList<ContentListItem> contentItems = new ArrayList<ContentListItem>();
	/**
	 * One loader instance serves every load, and each load runs it on a new thread.
	 */
	private GalleryLoadRunnable loader = new GalleryLoadRunnable(this);
	private LoadingDialog loadingDialog;
	/**
	 * Starts at 1; advancePage moves it on and refresh resets it to 1.
	 */
	private int currentPage = 1;
	private int pageCount = 1;
	/**
	 * Stays -1 until a category is chosen, and becomes -1 again when the chosen item is not among
	 * the categories.
	 */
	private int selectedIndex = -1;
	private int imageWidth;
	private boolean loading;
	/**
	 * True from refresh until run() clears it, which marks the load whose page replaces the cells
	 * shown.
	 */
	private boolean clearOnLoad;
	private boolean initialLoad = true;

	public CListGalleryView(BaseActivity activity, ActionItem item) {
		super(activity);
		setOrientation(VERTICAL);
		this.activity = activity;
		activity.addListener(new GalleryRefreshCallback(this));
		activity.addListener(new GalleryLoadedCallback(this));
		request = item;
		handler = new GalleryHandler(this);
		// Four fifths of the screen width in pixels, using integer division: 720 px gives 576, and
		// image height, item width and item height are then each 288.
		imageWidth = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
		categoryBar = new GridView(activity);
		addView(categoryBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		noticeView = new TextView(activity);
		noticeView.setVisibility(View.GONE);
		addView(noticeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		gallery = new Gallery(activity);
		gallery.setOnItemClickListener(new GalleryItemClickListener(this));
		addView(gallery, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		loadingDialog = LoadingDialog.create(activity);
		loadingDialog.show();
		new Thread(loader).start();
	}

	/** After a page is applied: the bar shows the page's categories; the first page sets the paging. */
	@Override
	public void run() {
		// listPage must have been set first, and a page with no categories leaves the bar as it
		// was. With 4 categories the bar has 4 columns in one row.
		if (listPage.categories.size() > 0) {
			categories = listPage.categories;
			categoryBar.setNumColumns(categories.size());
			categoryBar.setAdapter(new GalleryCategoryAdapter(this, categories));
		}
		// Only the first page installs the selection listener, bound to that page, and later pages
		// keep it.
		if (currentPage == 1) {
			gallery.setOnItemSelectedListener(new GalleryScrollListener(this, listPage));
		}
		// Cleared last, after the update task that was posted before this run has applied the
		// page.
		clearOnLoad = false;
	}

	/** Offers the actions of a failed reply, and a retry unless it is disabled. */
	public void showResultDialog(Context context, ActionItemGroup result) {
		// Clears the running flag before the dialog opens, and leaves the loading dialog as it is.
		loading = false;
		CharSequence[] labels = result.labels(context, false);
		// The listener gets this same labels array, so a tapped row's index maps back onto its
		// label.
		new AlertDialog.Builder(context).setTitle(result.message).setItems(labels, new GalleryItemDialogListener(this, result, context, labels)).show();
	}

	/** A page without cells: its notice, or the empty text. */
	public void showEmptyNotice(String notice) {
		noticeView.setVisibility(View.VISIBLE);
		// notice must not be null, and an empty one falls back to the gallery_empty string.
		noticeView.setText(notice.length() > 0 ? notice : activity.getString(R.string.gallery_empty));
	}

	public static void showNotice(CListGalleryView view, String notice) {
		// Unlike showEmptyNotice, an empty notice hides the line instead of showing a fallback.
		view.noticeView.setVisibility(notice.length() > 0 ? View.VISIBLE : View.GONE);
		view.noticeView.setText(notice);
	}

	/** Applies the loaded page on the UI thread. */
	public static void onPageLoaded(CListGalleryView view) {
		// The page count is read before posting, so both posted tasks already see it. The handler
		// runs them in post order: first the update task, then run().
		view.pageCount = view.listPage.paging.pageCount;
		view.handler.post(new GalleryUpdateRunnable(view));
		view.handler.post(view);
	}

	/** The next page; until it arrives, its place shows a loading cell. */
	public static int advancePage(CListGalleryView view) {
		// When cells are shown, a loading cell is appended first as the next page's placeholder;
		// an empty list gets none. The increment comes first, so from page 1 it returns 2.
		if (view.listItems.size() > 0) {
			view.listItems.add(new unnamed.LoadingListItem(view.activity.getString(R.string.loading)));
		}
		return ++view.currentPage;
	}

	/** The category tapped is the gallery's source from now on. */
	public static ActionItem selectItem(CListGalleryView view, ActionItem item) {
		// indexOf compares with equals and gives -1 for an item that is not in the bar.
		view.selectedIndex = view.categories.indexOf(item);
		// Every later load uses this item as its source, since getSourceUrl and getExtraParams
		// read request.
		return view.request = item;
	}

	/** Loads the current page again. */
	public static void loadMore(CListGalleryView view) {
		// Starts another thread on the same loader instance, and leaves currentPage and
		// clearOnLoad untouched.
		new Thread(view.loader).start();
	}

	/** Page 1 again, in place of the cells shown. */
	public static void refresh(CListGalleryView view) {
		view.currentPage = 1;
		// Set before the thread starts, so the load sees that the shown cells are to be replaced.
		view.clearOnLoad = true;
		view.loadingDialog.show();
		new Thread(view.loader).start();
	}

	public static BaseActivity getActivity(CListGalleryView view) {
		return view.activity;
	}

	public static ActionItem getRequest(CListGalleryView view) {
		return view.request;
	}

	public static String getSourceUrl(CListGalleryView view) {
		return view.request.url;
	}

	public static String getExtraParams(CListGalleryView view) {
		return ImageUtils.targetParams(view.request);
	}

	public static Gallery getGallery(CListGalleryView view) {
		return view.gallery;
	}

	public static GalleryLoadRunnable getLoader(CListGalleryView view) {
		return view.loader;
	}

	public static GalleryLoadRunnable getLoadTask(CListGalleryView view) {
		return view.loader;
	}

	public static LoadingDialog getProgressDialog(CListGalleryView view) {
		return view.loadingDialog;
	}

	public static LoadingDialog getLoadingDialog(CListGalleryView view) {
		return view.loadingDialog;
	}

	public static LoadingDialog setLoadingDialog(CListGalleryView view, LoadingDialog dialog) {
		return view.loadingDialog = dialog;
	}

	public static ListPage getListPage(CListGalleryView view) {
		return view.listPage;
	}

	public static ListPage setListPage(CListGalleryView view, ListPage page) {
		return view.listPage = page;
	}

	public static ArrayList<ListItem> getListItems(CListGalleryView view) {
		return view.listItems;
	}

	public static ArrayList<ListItem> getItems(CListGalleryView view) {
		return view.listItems;
	}

	public static ArrayList<ContentListItem> getContentItems(CListGalleryView view) {
		return view.contentItems;
	}

	public static int getCurrentPage(CListGalleryView view) {
		return view.currentPage;
	}

	public static int setPageIndex(CListGalleryView view, int page) {
		return view.currentPage = page;
	}

	public static int getPageCount(CListGalleryView view) {
		return view.pageCount;
	}

	public static int getSelectedIndex(CListGalleryView view) {
		return view.selectedIndex;
	}

	public static int getImageWidth(CListGalleryView view) {
		return view.imageWidth;
	}

	public static int getImageHeight(CListGalleryView view) {
		return view.imageWidth / 2;
	}

	public static int getItemWidth(CListGalleryView view) {
		return view.imageWidth / 2;
	}

	public static int getItemHeight(CListGalleryView view) {
		return view.imageWidth / 2;
	}

	public static boolean isLoading(CListGalleryView view) {
		return view.loading;
	}

	public static boolean setLoading(CListGalleryView view, boolean loading) {
		return view.loading = loading;
	}

	/** Whether the cells shown go before the page is applied. */
	public static boolean isRefreshing(CListGalleryView view) {
		return view.clearOnLoad;
	}

	public static boolean setRefreshing(CListGalleryView view, boolean refreshing) {
		return view.clearOnLoad = refreshing;
	}

	public static boolean setClearOnLoad(CListGalleryView view, boolean clearOnLoad) {
		return view.clearOnLoad = clearOnLoad;
	}

	public static boolean setInitialLoad(CListGalleryView view, boolean initialLoad) {
		return view.initialLoad = initialLoad;
	}
}
