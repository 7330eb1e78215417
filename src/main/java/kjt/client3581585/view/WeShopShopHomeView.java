/*
 * Shows a shop's home once bind runs with the first index page: items paired two to a row in a
 * paging list, a search box, and a category panel laid over the page. searchItems resets to page 1
 * and starts ShopSearchTask; refresh, reached through the paging list's update runnable, starts
 * the same task for the next page. The task and the listeners reach the state through the static
 * accessors. allItems collects every loaded item and rows is built from it by buildRows. reloading
 * marks a next-page load, and resetPending is set by every new search. currentPage and pageCount
 * decide when the list has reached its end.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.component.PagingListView;

import unnamed.ActionItem;
import unnamed.LoadingDialog;
import unnamed.ShopCategoryPanel;
import unnamed.ShopHomeAdapter;
import unnamed.ShopHomeDismissListener;
import unnamed.ShopHomeIndex;
import unnamed.ShopHomeSearchEditorListener;
import unnamed.ShopHomeTouchHandler;
import unnamed.ShopHomeTouchListener;
import unnamed.ShopHomeListTouchListener;
import unnamed.ShopHomeUpdateRunnable;
import unnamed.ShopItemPair;
import unnamed.ShopSearchClick;
import unnamed.ShopSearchTask;

/**
 * A shop's home: its items two to a row, a search box, and the category panel. Searches by
 * keyword, category or tag start again from page 1; scrolling to the end adds the next page.
 */
public class WeShopShopHomeView extends RelativeLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private Handler handler = new Handler();
	private LoadingDialog loadingDialog;
	private AlertDialog popupLayout;
	private EditText searchEdit;
	private PagingListView itemListView;
	private ShopHomeAdapter itemAdapter;
	private ShopCategoryPanel categoryPanel;
	/**
	 * Every item loaded so far for the current search, across pages; cleared by each new search.
	 */
	private ArrayList allItems = new ArrayList();
	/**
	 * Pairs built from allItems; replaced through setRows, so the adapter must be given the new
	 * list too.
	 */
	private ArrayList rows = new ArrayList();
	/**
	 * 0 until a category is chosen through setCategoryId or searchItems.
	 */
	private long categoryId;
	private String keyword = "";
	private String searchTag = "";
	private String searchKeywords = "";
	private String sortType = "";
	private int currentPage = 1;
	private int pageCount = 1;
	private int pageIndex;
	/**
	 * True while a next-page load runs, so refresh does not start a second one.
	 */
	private boolean reloading;
	/**
	 * Set by each new search so the result replaces the shown items instead of adding to them.
	 */
	private boolean resetPending;
	private boolean searching;
	private boolean keyboardShown;
	private boolean searchActive;

	/**
	 * Builds only the empty base view; nothing is usable until bind runs.
	 */
	public WeShopShopHomeView(Context context) {
		super(context);
	}

	public void bind(BaseActivity activity, ActionItem request, ShopHomeIndex index) {
		this.activity = activity;
		this.actionItem = request;
		inflate(activity, R.layout.weshop_shop_home, this);
		loadingDialog = LoadingDialog.create(activity);
		// One dialog, built once with an empty message and reused by showMessage, which only swaps
		// its text.
		popupLayout = new AlertDialog.Builder(activity).setMessage("").setPositiveButton(R.string.shop_ok, new ShopHomeDismissListener(this)).create();
		searchEdit = (EditText) findViewById(R.id.shop_search_edit);
		searchEdit.setOnClickListener(new ShopSearchClick(this));
		searchEdit.setOnEditorActionListener(new ShopHomeSearchEditorListener(this));
		findViewById(R.id.shop_search_bar).setOnTouchListener(new ShopHomeTouchListener(this));
		// Touches anywhere in the activity's content pass through this handler, not only touches
		// on this view.
		activity.contentLayout.setOndispatchTouchEvent(new ShopHomeTouchHandler(this));
		// The paging list calls this runnable when it nears its end, which leads to refresh.
		itemListView = new PagingListView(activity, new ShopHomeUpdateRunnable(this));
		itemListView.setDivider(null);
		itemListView.setOnTouchListener(new ShopHomeListTouchListener(this));
		((FrameLayout) findViewById(R.id.shop_list_frame)).addView(itemListView);
		categoryPanel = new ShopCategoryPanel(this, activity);
		addView(categoryPanel, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		categoryPanel.loadCategories(activity, index.categories);
		findViewById(R.id.shop_category_button).setOnClickListener(new ShopSearchClick(this));
		// The first page comes from the index rather than from a search.
		allItems.addAll(index.items);
		rows = buildRows(this, allItems);
		currentPage = index.paging.currentPage;
		pageCount = index.paging.pageCount;
		// For example, page 1 of 1 marks the end at once, so no further page loads start.
		itemListView.reachedEnd = currentPage >= pageCount;
		itemAdapter = new ShopHomeAdapter(this, activity, rows);
		itemListView.setAdapter(itemAdapter);
		// The page holds the focus while the search box is folded, which the touch listeners
		// hand to the input method.
		setFocusableInTouchMode(true);
		// Takes focus away from the search box, so the keyboard does not open when the page
		// appears.
		requestFocus();
	}

	/** Searches the shop by keyword and tag within the chosen category. */
	public void search(String keywords, String tag, String sortType) {
		// Keeps the category last chosen and starts from page 1.
		searchItems(categoryId, tag, keywords);
	}

	/** Searches the shop from page 1. */
	public void searchItems(long categoryId, String tag, String keywords) {
		this.categoryId = categoryId;
		searchTag = tag;
		searchKeywords = keywords;
		// Items are cleared now, before the task returns, and resetPending marks its result as a
		// fresh list.
		allItems.clear();
		currentPage = 1;
		// Cleared so that refresh can page again once this search's first page has come in.
		reloading = false;
		resetPending = true;
		loadingDialog.show();
		// The search runs on a worker thread; the loading dialog stays up until the task's result
		// is handled.
		new Thread(new ShopSearchTask(this, categoryId, tag, keywords)).start();
	}

	/** Opens the category panel. */
	public void toggleCategories() {
		categoryPanel.expand();
	}

	/** Adds the next page of the last search, unless one is loading or the last is shown. */
	public static void refresh(WeShopShopHomeView view) {
		// For example, page 2 of 3 with no load running moves to page 3 and fetches it, while page
		// 3 of 3 does nothing.
		if (!view.reloading && view.currentPage < view.pageCount) {
			view.reloading = true;
			view.currentPage++;
			// Uses the same category, tag and keywords as the last search, so later pages continue
			// it.
			new Thread(new ShopSearchTask(view, view.categoryId, view.searchTag, view.searchKeywords)).start();
		}
	}

	/** The items two to a row. */
	public static ArrayList buildRows(WeShopShopHomeView view, ArrayList items) {
		ArrayList rows = new ArrayList();
		// Pairs the items: three items give rows (0,1) and (2, empty), and an empty list gives no
		// rows.
		for (int i = 0; i < items.size(); i += 2) {
			ShopItemPair pair = new ShopItemPair(view);
			pair.left = (unnamed.ProductItem) items.get(i);
			pair.right = i + 1 < items.size() ? (unnamed.ProductItem) items.get(i + 1) : null;
			rows.add(pair);
		}
		return rows;
	}

	public static void showMessage(WeShopShopHomeView view, BaseActivity activity, String message) {
		// Reuses the single dialog; calling this again before it is dismissed only changes the
		// text.
		view.popupLayout.setMessage(message);
		view.popupLayout.show();
	}

	public static BaseActivity getActivity(WeShopShopHomeView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(WeShopShopHomeView view) {
		return view.actionItem;
	}

	public static Handler getHandler(WeShopShopHomeView view) {
		return view.handler;
	}

	public static LoadingDialog getLoadingDialog(WeShopShopHomeView view) {
		return view.loadingDialog;
	}

	public static AlertDialog getPopupLayout(WeShopShopHomeView view) {
		return view.popupLayout;
	}

	public static EditText getSearchEdit(WeShopShopHomeView view) {
		return view.searchEdit;
	}

	public static PagingListView getItemListView(WeShopShopHomeView view) {
		return view.itemListView;
	}

	public static ShopHomeAdapter getItemAdapter(WeShopShopHomeView view) {
		return view.itemAdapter;
	}

	public static ShopHomeAdapter setItemAdapter(WeShopShopHomeView view, ShopHomeAdapter itemAdapter) {
		view.itemAdapter = itemAdapter;
		return itemAdapter;
	}

	public static ShopCategoryPanel getCategoryPanel(WeShopShopHomeView view) {
		return view.categoryPanel;
	}

	public static ArrayList getAllItems(WeShopShopHomeView view) {
		return view.allItems;
	}

	public static ArrayList getRows(WeShopShopHomeView view) {
		return view.rows;
	}

	public static ArrayList setRows(WeShopShopHomeView view, ArrayList rows) {
		view.rows = rows;
		return rows;
	}

	/** The screen's width, which the rows' pictures share. */
	public static int getWidth(WeShopShopHomeView view) {
		// Read from the display on every call, so a change in screen width is picked up.
		return view.activity.getResources().getDisplayMetrics().widthPixels;
	}

	public static long getCategoryId(WeShopShopHomeView view) {
		return view.categoryId;
	}

	public static long setCategoryId(WeShopShopHomeView view, long categoryId) {
		view.categoryId = categoryId;
		return categoryId;
	}

	public static String getKeyword(WeShopShopHomeView view) {
		return view.keyword;
	}

	public static String setKeyword(WeShopShopHomeView view, String keyword) {
		view.keyword = keyword;
		return keyword;
	}

	public static String setSearchTag(WeShopShopHomeView view, String searchTag) {
		view.searchTag = searchTag;
		return searchTag;
	}

	public static String getSortType(WeShopShopHomeView view) {
		return view.sortType;
	}

	public static int getCurrentPage(WeShopShopHomeView view) {
		return view.currentPage;
	}

	public static int setCurrentPage(WeShopShopHomeView view, int currentPage) {
		view.currentPage = currentPage;
		return currentPage;
	}

	public static int getPageCount(WeShopShopHomeView view) {
		return view.pageCount;
	}

	public static int setPageCount(WeShopShopHomeView view, int pageCount) {
		view.pageCount = pageCount;
		return pageCount;
	}

	public static int setPageIndex(WeShopShopHomeView view, int pageIndex) {
		view.pageIndex = pageIndex;
		return pageIndex;
	}

	public static boolean isReloading(WeShopShopHomeView view) {
		return view.reloading;
	}

	public static boolean setReloading(WeShopShopHomeView view, boolean reloading) {
		view.reloading = reloading;
		return reloading;
	}

	public static boolean isResetPending(WeShopShopHomeView view) {
		return view.resetPending;
	}

	public static boolean setResetPending(WeShopShopHomeView view, boolean resetPending) {
		view.resetPending = resetPending;
		return resetPending;
	}

	public static boolean setSearching(WeShopShopHomeView view, boolean searching) {
		view.searching = searching;
		return searching;
	}

	public static boolean setKeyboardShown(WeShopShopHomeView view, boolean keyboardShown) {
		view.keyboardShown = keyboardShown;
		return keyboardShown;
	}

	public static boolean isSearchActive(WeShopShopHomeView view) {
		return view.searchActive;
	}

	public static boolean setSearchActive(WeShopShopHomeView view, boolean searchActive) {
		view.searchActive = searchActive;
		return searchActive;
	}
}
