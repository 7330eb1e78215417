/*
 * Shows the user's orders in a paged list with a footer. OrderLoadTask runs the load on a new
 * thread and stores the page with setOrderResult. onOrdersLoaded hands that page to a new
 * MyOrderViewBinder. setOrders keeps a page's count and posts OrderResultUpdateTask to the UI
 * thread. Scroll positions go to OrderListScrollListener, the activity's result callback becomes
 * OrderActivityResultListener, and the helpers share the page index, page count, last position and
 * loading flag through the static accessors.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ActivityResultCallback;
import unnamed.ImageCache;
import unnamed.MyOrderViewBinder;
import unnamed.OrderActivityResultListener;
import unnamed.OrderBackHomeClickListener;
import unnamed.OrderDialogDismissListener;
import unnamed.OrderGroupAdapter;
import unnamed.OrderList;
import unnamed.OrderListScrollListener;
import unnamed.OrderLoadTask;
import unnamed.OrderResultUpdateTask;
import unnamed.ScrollListener;

/**
 * The user's orders (types 200010 and 232, the action's url or its param naming the filter), 20 a page, the
 * next page loaded when the list is scrolled to its end. A result of 60235 reloads them.
 */
public class WeShopMyOrderView extends LinearLayout {
	private BaseActivity activity;
	private Handler handler = new Handler();
	private ListView listView;
	private View footerView;
	private OrderGroupAdapter adapter;
	private OrderList orderResult;
	private ArrayList orders = new ArrayList();
	private ImageCache imageCache = new ImageCache((Bitmap) null);
	/**
	 * These helpers are built in field initializers, which run before the constructor body, so
	 * each already holds this view when the constructor starts the load.
	 */
	private OrderLoadTask loadTask = new OrderLoadTask(this);
	private ActivityResultCallback actionCallback = new OrderActivityResultListener(this);
	private ScrollListener scrollListener = new OrderListScrollListener(this);
	/**
	 * pageIndex is 1-based. nextPage adds one without checking pageCount, which only setOrders
	 * updates.
	 */
	private int pageIndex = 1;
	private int pageCount = 1;
	/**
	 * Stays -1 until a position is stored with setLastPosition, so at first it matches no real
	 * list position.
	 */
	private int lastPosition = -1;
	private boolean loading;

	public WeShopMyOrderView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(R.layout.weshop_my_order, this);
		listView = (ListView) findViewById(R.id.order_list);
		footerView = LayoutInflater.from(activity).inflate(R.layout.order_list_footer, null);
		listView.addFooterView(footerView, null, false);
		// No data adapter is given here; an OrderGroupAdapter can be stored later with setAdapter.
		listView.setAdapter(null);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			// Only scroll positions matter, so state changes are ignored.
			public void onScrollStateChanged(AbsListView view, int state) {
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
				// Passes the first visible index, the visible count and the total item count. The
				// total includes the footer row, so 20 orders give 21.
				scrollListener.onScroll(first, visible, total);
			}
		});
		findViewById(R.id.order_home).setOnClickListener(new OrderBackHomeClickListener(this));
		// Replaces the activity's result callback, so results the activity receives go to this
		// view's listener.
		activity.resultCallback = actionCallback;
		new Thread(loadTask).start();
	}

	/** Keeps the loaded page's count and shows its orders. */
	public void setOrders(OrderList orderList) {
		// The count is stored on the caller's thread; only the list update is posted to the UI
		// thread.
		pageCount = orderList.pageCount;
		handler.post(new OrderResultUpdateTask(this));
	}

	public static void onOrdersLoaded(WeShopMyOrderView view) {
		// orderResult must already be set. A new binder is made for each call.
		new MyOrderViewBinder(view).loadOrders(view.orderResult);
	}

	public static void nextPage(WeShopMyOrderView view) {
		view.pageIndex++;
	}

	public static void showMessage(WeShopMyOrderView view, BaseActivity activity, String message) {
		// The footer is hidden before the dialog so that a failed page does not leave it showing.
		view.footerView.setVisibility(View.GONE);
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new OrderDialogDismissListener(view)).show();
	}

	public static BaseActivity getActivity(WeShopMyOrderView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopMyOrderView view) {
		return view.handler;
	}

	public static ListView getListView(WeShopMyOrderView view) {
		return view.listView;
	}

	public static View getFooterView(WeShopMyOrderView view) {
		return view.footerView;
	}

	public static OrderGroupAdapter getAdapter(WeShopMyOrderView view) {
		return view.adapter;
	}

	public static OrderGroupAdapter setAdapter(WeShopMyOrderView view, OrderGroupAdapter adapter) {
		view.adapter = adapter;
		return adapter;
	}

	public static OrderList getOrderResult(WeShopMyOrderView view) {
		return view.orderResult;
	}

	public static OrderList setOrderResult(WeShopMyOrderView view, OrderList orderResult) {
		view.orderResult = orderResult;
		return orderResult;
	}

	public static ArrayList getOrders(WeShopMyOrderView view) {
		return view.orders;
	}

	public static ImageCache getImageCache(WeShopMyOrderView view) {
		return view.imageCache;
	}

	public static OrderLoadTask getLoadTask(WeShopMyOrderView view) {
		return view.loadTask;
	}

	public static ActivityResultCallback getActionCallback(WeShopMyOrderView view) {
		return view.actionCallback;
	}

	public static int getPageIndex(WeShopMyOrderView view) {
		return view.pageIndex;
	}

	public static int setPageIndex(WeShopMyOrderView view, int pageIndex) {
		view.pageIndex = pageIndex;
		return pageIndex;
	}

	public static int getPageCount(WeShopMyOrderView view) {
		return view.pageCount;
	}

	public static int getLastPosition(WeShopMyOrderView view) {
		return view.lastPosition;
	}

	public static int setLastPosition(WeShopMyOrderView view, int lastPosition) {
		view.lastPosition = lastPosition;
		return lastPosition;
	}

	public static boolean isLoading(WeShopMyOrderView view) {
		return view.loading;
	}

	public static boolean setLoading(WeShopMyOrderView view, boolean loading) {
		view.loading = loading;
		return loading;
	}
}
