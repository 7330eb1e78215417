/*
 * Builds a search bar (city button, single-line search box, icon) above a shop list, then starts a
 * ShopLoadTask thread for the first load. Listeners and tasks reach the search state through the
 * static accessors. keyword and city filter the search, page and totalPages track paging, loading
 * and refreshing decide whether a load replaces or extends shops, and result keeps the last
 * AroundShopList. showLoadedPage posts a ShopListUpdater to the activity's handler so a finished
 * load is shown on the main thread.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import unnamed.ActionItem;
import unnamed.AroundShopList;
import unnamed.CityItem;
import unnamed.AroundCityListAdapter;
import unnamed.CityPickerClickListener;
import unnamed.CityPickerItemClickListener;
import unnamed.AroundErrorDismissListener;
import unnamed.ImageCache;
import unnamed.AroundScrollLoadListener;
import unnamed.SearchBoxFocusListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchTextWatcher;
import unnamed.AroundShopItemClickListener;
import unnamed.ShopListAdapter;
import unnamed.ShopListUpdater;
import unnamed.ShopLoadTask;

/**
 * Nearby shops (type 280): the shops of the chosen city whose name or address holds the keyword,
 * ten a page, the next page loaded when the list is scrolled to its end.
 */
public class WeShopAroundView extends LinearLayout {
	/**
	 * Static, so there is one per process. Each showCityPicker call overwrites it, and
	 * getCityDialog returns the latest one.
	 */
	private static AlertDialog cityDialog;

	/**
	 * Fetched once in the constructor from the activity's system services.
	 */
	public InputMethodManager inputMethodManager;
	private BaseActivity activity;
	private ImageCache imageCache;
	private EditText searchBox;
	private ImageView searchIcon;
	private TextView cityButton;
	private ListView listView;
	private ShopListAdapter adapter;
	private ShopLoadTask loadTask;
	private AroundShopList result;
	private ArrayList shops = new ArrayList();
	private ArrayList cities = new ArrayList();
	private CityItem city;
	/**
	 * Starts as a CityItem made from an empty JSONObject.
	 */
	private CityItem located;
	private String keyword = "";
	/**
	 * Starts at -1, below any real list position, until setLastFirstVisible records one.
	 */
	private int lastFirstVisible = -1;
	/**
	 * Paging starts at 1. nextPage pre-increments, so its first call returns 2.
	 */
	private int page = 1;
	private int totalPages;
	private boolean loading;
	/**
	 * Starts true, so the first load fills the list from scratch instead of appending.
	 */
	private boolean refreshing = true;

	public WeShopAroundView(BaseActivity activity, ActionItem item) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		located = new CityItem(new JSONObject());

		LinearLayout bar = new LinearLayout(activity);
		cityButton = new TextView(activity);
		cityButton.setId(R.id.around_city);
		// The button starts on the all-cities label while city is still null.
		cityButton.setText(R.string.around_all_cities);
		cityButton.setPadding(12, 12, 12, 12);
		cityButton.setOnClickListener(new CityPickerClickListener(this));
		bar.addView(cityButton);
		searchBox = new EditText(activity);
		searchBox.setId(R.id.around_search);
		searchBox.setSingleLine(true);
		// The keyboard shows a search action, which is delivered to SearchEditorActionListener.
		searchBox.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchBox.setHint(R.string.around_search_hint);
		searchBox.setCursorVisible(false);
		searchBox.setOnClickListener(new SearchBoxFocusListener(this));
		searchBox.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchBox.addTextChangedListener(new SearchTextWatcher(this));
		// A width of 0 with weight 1 gives the search box all the width that the button and icon
		// leave over.
		bar.addView(searchBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		searchIcon = new ImageView(activity);
		searchIcon.setImageResource(R.drawable.ic_search);
		bar.addView(searchIcon);
		addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		listView = new ListView(activity);
		listView.setId(R.id.around_list);
		// The image cache is built around an AroundScrollLoadListener and then set as the list's
		// only scroll listener, so scroll events reach the cache.
		imageCache = new ImageCache(new AroundScrollLoadListener(this));
		listView.setOnScrollListener(imageCache);
		listView.setOnItemClickListener(new AroundShopItemClickListener(this));
		addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		loadTask = new ShopLoadTask(this);
		// Started after every view exists, so the task can use them. The same task object stays
		// available through getLoadTask.
		new Thread(loadTask).start();
	}

	/** Offers the cities of the search in a dialog; a choice searches that city. */
	public static AlertDialog showCityPicker(WeShopAroundView view) {
		// Cities are copied from result only while the list is empty, so a later result does not
		// refill it. With no result yet, the dialog opens with an empty list.
		if (view.cities.isEmpty() && view.result != null) {
			view.cities.addAll(view.result.cities);
		}
		ListView list = new ListView(view.activity);
		list.setAdapter(new AroundCityListAdapter(view, view.activity, view.cities));
		list.setOnItemClickListener(new CityPickerItemClickListener(view));
		// Dialog.show needs the UI thread, so this must be called from there.
		cityDialog = new AlertDialog.Builder(view.activity).setTitle(R.string.around_choose_city).setView(list).show();
		return cityDialog;
	}

	/** The city dialog. */
	public static AlertDialog getCityDialog() {
		return cityDialog;
	}

	public static ImageCache getImageCache(WeShopAroundView view) {
		return view.imageCache;
	}

	public static AroundShopList setResult(WeShopAroundView view, AroundShopList result) {
		view.result = result;
		return result;
	}

	public static String setKeyword(WeShopAroundView view, String keyword) {
		view.keyword = keyword;
		return keyword;
	}

	public static int setLastFirstVisible(WeShopAroundView view, int lastFirstVisible) {
		view.lastFirstVisible = lastFirstVisible;
		return lastFirstVisible;
	}

	/** Whether the next load starts the list again (false: it adds a page). */
	public static boolean setRefreshing(WeShopAroundView view, boolean refreshing) {
		view.refreshing = refreshing;
		return refreshing;
	}

	public static CityItem setCity(WeShopAroundView view, CityItem city) {
		view.city = city;
		return city;
	}

	public static ShopListAdapter setAdapter(WeShopAroundView view, ShopListAdapter adapter) {
		view.adapter = adapter;
		return adapter;
	}

	/** Shows the server's message about a failed load. */
	public static AlertDialog showLoadFailed(WeShopAroundView view, BaseActivity activity, String message) {
		// The dialog has only a neutral close button, whose listener receives this view.
		return new AlertDialog.Builder(activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(message)
				.setNeutralButton(R.string.close_button, new AroundErrorDismissListener(view)).show();
	}

	public static EditText getSearchBox(WeShopAroundView view) {
		return view.searchBox;
	}

	public static int setPage(WeShopAroundView view, int page) {
		view.page = page;
		return page;
	}

	public static boolean setLoading(WeShopAroundView view, boolean loading) {
		view.loading = loading;
		return loading;
	}

	public static ImageView getSearchIcon(WeShopAroundView view) {
		return view.searchIcon;
	}

	public static int setTotalPages(WeShopAroundView view, int totalPages) {
		view.totalPages = totalPages;
		return totalPages;
	}

	public static int getLastFirstVisible(WeShopAroundView view) {
		return view.lastFirstVisible;
	}

	public static int getPage(WeShopAroundView view) {
		return view.page;
	}

	public static int getTotalPages(WeShopAroundView view) {
		return view.totalPages;
	}

	public static boolean isLoading(WeShopAroundView view) {
		return view.loading;
	}

	/** Moves on to the next page. */
	public static int nextPage(WeShopAroundView view) {
		// Pre-increment: with page at 1 this stores 2 and returns 2.
		return ++view.page;
	}

	public static ShopLoadTask getLoadTask(WeShopAroundView view) {
		return view.loadTask;
	}

	public static String getKeyword(WeShopAroundView view) {
		return view.keyword;
	}

	public static ArrayList getShops(WeShopAroundView view) {
		return view.shops;
	}

	public static BaseActivity getActivity(WeShopAroundView view) {
		return view.activity;
	}

	public static AroundShopList getResult(WeShopAroundView view) {
		return view.result;
	}

	public static ShopListAdapter getAdapter(WeShopAroundView view) {
		return view.adapter;
	}

	public static ListView getListView(WeShopAroundView view) {
		return view.listView;
	}

	public static CityItem getCity(WeShopAroundView view) {
		return view.city;
	}

	/** Where the user is. */
	public static CityItem getLocated(WeShopAroundView view) {
		return view.located;
	}

	/** Shows the loaded page on the main thread. */
	public static void showLoadedPage(WeShopAroundView view) {
		// Uses the activity's handler, not a handler of this view's own.
		view.activity.handler.post(new ShopListUpdater(view));
	}

	public static ArrayList getCities(WeShopAroundView view) {
		return view.cities;
	}

	public static TextView getCityButton(WeShopAroundView view) {
		return view.cityButton;
	}
}
