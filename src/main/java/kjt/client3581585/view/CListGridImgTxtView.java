/*
 * Pages image-and-text cells into a two-column GridView under a category bar and a title line. The
 * constructor shows a progress dialog and runs the shared GridImgTxtLoadTask on a new thread.
 * onDataLoaded then posts GridUpdateTask followed by this view's run() to the handler, which runs
 * them in that order. reload and setSelectedAction reset the paging and switch the source request,
 * and the scroll listener, callbacks and tasks read and set the same fields through the static
 * accessors.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import unnamed.GridImgTxtReloadCallback;
import unnamed.GridLoadCallback;
import unnamed.ActionItem;
import unnamed.ActionItemGroup;
import unnamed.GalleryTextAdapter;
import unnamed.GridImgTxtLoadTask;
import unnamed.GridScrollListener;
import unnamed.GridUpdateTask;
import unnamed.ImgTxtPage;
import unnamed.ItemChoiceListener;
import unnamed.LoadingDialog;

/**
 * A grid of image-and-text cells with ads, a page at a time from the action's URL, with a bar of
 * categories and a title. A cell opens its action; a thumbnail or a category loads the grid again.
 */
public class CListGridImgTxtView extends LinearLayout implements Runnable {
	private BaseActivity activity;
	private ActionItem request;
	private GridView categoryBar;
	private TextView titleView;
	private GridView gridView;
	private ArrayList categories = new ArrayList();
	private ArrayList listItems = new ArrayList();
	private ArrayList contentItems = new ArrayList();
	private ImgTxtPage response;
	/**
	 * Created with the view, so it is bound to the Looper of the thread that builds the view,
	 * normally the UI thread.
	 */
	private Handler handler = new Handler();
	private GridImgTxtLoadTask loadTask = new GridImgTxtLoadTask(this);
	private LoadingDialog progressDialog;
	private int columnWidth;
	private int page = 1;
	private int pageCount = 1;
	/**
	 * -1 means no scroll position is recorded, and reload sets it back to that.
	 */
	private int lastScrollIndex = -1;
	private int selectedIndex = -1;
	private boolean loading;
	/**
	 * True from reload until run() clears it, covering the load whose page replaces the cells
	 * shown.
	 */
	private boolean reset;
	private boolean firstLoad = true;

	public CListGridImgTxtView(BaseActivity activity, ActionItem item) {
		super(activity);
		setOrientation(VERTICAL);
		this.activity = activity;
		activity.addListener(new GridLoadCallback(this));
		activity.addListener(new GridImgTxtReloadCallback(this));
		request = item;
		// Half the screen width for two columns: 720 px gives 360 per column.
		columnWidth = activity.getResources().getDisplayMetrics().widthPixels / 2;
		categoryBar = new GridView(activity);
		addView(categoryBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		titleView = new TextView(activity);
		addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		gridView = new GridView(activity);
		gridView.setNumColumns(2);
		gridView.setColumnWidth(columnWidth);
		gridView.setOnScrollListener(new GridScrollListener(this));
		addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		progressDialog = LoadingDialog.create(activity);
		progressDialog.show();
		// Loads page 1 off the UI thread once the views exist.
		new Thread(loadTask).start();
	}

	/** After a page is applied: the bar shows the page's categories, if it brings any. */
	@Override
	public void run() {
		// response must be set first, and a page without categories leaves the bar with the
		// earlier ones. Three categories give three columns in one row.
		if (response.categories.size() > 0) {
			categories = response.categories;
			categoryBar.setNumColumns(categories.size());
			categoryBar.setAdapter(new GalleryTextAdapter(this, categories));
		}
		// Cleared here, after GridUpdateTask has run, since that task was posted first.
		reset = false;
	}

	/** Offers the actions of a failed reply, and a retry unless it is disabled. */
	public void showChoiceDialog(Context context, ActionItemGroup result) {
		// The progress dialog is dismissed before the choices appear, and loading is cleared so
		// the flag no longer reports a load.
		progressDialog.dismiss();
		loading = false;
		CharSequence[] labels = result.labels(context, false);
		// The listener gets this same labels array, so a tapped row's index maps back onto its
		// label.
		new AlertDialog.Builder(context).setTitle(result.message).setItems(labels, new ItemChoiceListener(this, result, context, labels)).show();
	}

	/** A page without cells: its title, or the empty text. */
	public void showEmpty(String title) {
		titleView.setVisibility(View.VISIBLE);
		// title must not be null, and an empty one gives the gallery_empty string.
		titleView.setText(title.length() > 0 ? title : activity.getString(R.string.gallery_empty));
	}

	public static void showTitle(CListGridImgTxtView view, String title) {
		// An empty title hides the line rather than showing the fallback that showEmpty uses.
		view.titleView.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
		view.titleView.setText(title);
	}

	/** Applies the loaded page on the UI thread. */
	public static void onDataLoaded(CListGridImgTxtView view) {
		// The count is copied before posting, so both posted tasks already see it.
		view.pageCount = view.response.pageCount;
		view.handler.post(new GridUpdateTask(view));
		view.handler.post(view);
	}

	/** The category tapped is the grid's source from now on. */
	public static ActionItem setSelectedAction(CListGridImgTxtView view, ActionItem item) {
		// indexOf uses equals, and an item outside the bar gives -1.
		view.selectedIndex = view.categories.indexOf(item);
		return view.request = item;
	}

	/** Page 1 again, in place of the cells shown. */
	public static void reload(CListGridImgTxtView view) {
		// All three resets happen before the thread starts, so the load runs from page 1 with no
		// remembered scroll position.
		view.page = 1;
		view.lastScrollIndex = -1;
		view.reset = true;
		view.progressDialog.show();
		new Thread(view.loadTask).start();
	}

	public static int nextPage(CListGridImgTxtView view) {
		// The increment comes first: from page 1 it returns 2, and page keeps the new value.
		return ++view.page;
	}

	public static BaseActivity getActivity(CListGridImgTxtView view) {
		return view.activity;
	}

	public static ActionItem getRequest(CListGridImgTxtView view) {
		return view.request;
	}

	public static String getRequestExtra(CListGridImgTxtView view) {
		return "";
	}

	public static GridView getGridView(CListGridImgTxtView view) {
		return view.gridView;
	}

	public static Handler getHandler(CListGridImgTxtView view) {
		return view.handler;
	}

	public static GridImgTxtLoadTask getLoadTask(CListGridImgTxtView view) {
		return view.loadTask;
	}

	public static LoadingDialog getProgressDialog(CListGridImgTxtView view) {
		return view.progressDialog;
	}

	public static ImgTxtPage getResponse(CListGridImgTxtView view) {
		return view.response;
	}

	public static ImgTxtPage setResponse(CListGridImgTxtView view, ImgTxtPage response) {
		return view.response = response;
	}

	public static ArrayList getListItems(CListGridImgTxtView view) {
		return view.listItems;
	}

	public static ArrayList getContentItems(CListGridImgTxtView view) {
		return view.contentItems;
	}

	public static int getColumnWidth(CListGridImgTxtView view) {
		return view.columnWidth;
	}

	public static int getPage(CListGridImgTxtView view) {
		return view.page;
	}

	public static int setPage(CListGridImgTxtView view, int page) {
		return view.page = page;
	}

	public static int getPageCount(CListGridImgTxtView view) {
		return view.pageCount;
	}

	public static int getLastScrollIndex(CListGridImgTxtView view) {
		return view.lastScrollIndex;
	}

	public static int setLastScrollIndex(CListGridImgTxtView view, int index) {
		return view.lastScrollIndex = index;
	}

	public static int getSelectedIndex(CListGridImgTxtView view) {
		return view.selectedIndex;
	}

	public static boolean isLoading(CListGridImgTxtView view) {
		return view.loading;
	}

	public static boolean setLoading(CListGridImgTxtView view, boolean loading) {
		return view.loading = loading;
	}

	public static boolean isReset(CListGridImgTxtView view) {
		return view.reset;
	}

	public static boolean setReset(CListGridImgTxtView view, boolean reset) {
		return view.reset = reset;
	}

	public static boolean setFirstLoad(CListGridImgTxtView view, boolean firstLoad) {
		return view.firstLoad = firstLoad;
	}
}
