/*
 * Shows one order's detail. The constructor puts the passed order group on the activity, inflates
 * the layout, registers the result listener and starts the loader on a new thread. showOrderDetail
 * reads orderDetail, so it must be set through setOrderDetail before that call. It then posts to
 * this view's handler, so the list and action buttons are built on the main thread. The static
 * accessors let the loader and the listeners reach the page's activity, handler, detail and
 * loader.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ActionItem;
import unnamed.OrderDetailErrorDismissListener;
import unnamed.OrderConfirmClickListener;
import unnamed.OrderDetail;
import unnamed.OrderDetailAdapter;
import unnamed.OrderDetailLoader;
import unnamed.OrderDetailResultListener;
import unnamed.OrderGroup;
import unnamed.OrderPayClickListener;
import unnamed.OrderRefreshClickListener;

/**
 * One order in full (type 200015, the order handed on as "OrderInfo"): its goods, receiver and
 * payment, and a button for each of its actions. It reloads when an action's screen asks (60235).
 */
public class WeShopOrderDetailPage extends LinearLayout {
	private BaseActivity activity;
	/**
	 * Bound to the thread that builds the view, which is the UI thread, so work posted from the
	 * loading thread runs where views may be touched.
	 */
	private Handler handler = new Handler();
	private OrderDetail orderDetail;
	/**
	 * One loader for the page's whole life; getLoadTask hands out this same Runnable so it can be
	 * started again for a reload.
	 */
	private OrderDetailLoader loadTask = new OrderDetailLoader(this);

	public WeShopOrderDetailPage(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		// Stored on the activity before the loader starts at the end of this constructor, so the
		// order is in place when loading begins.
		activity.order = (OrderGroup) activity.getIntent().getSerializableExtra("OrderInfo");
		LayoutInflater.from(activity).inflate(R.layout.weshop_order_detail, this);
		// Registered before the first load starts, so a result from an action's screen reaches
		// this page even while the first load is still running.
		activity.resultCallback = new OrderDetailResultListener(this);
		// The load runs off the main thread, and showOrderDetail brings its result back to the UI.
		new Thread(loadTask).start();
	}

	/** Shows the loaded detail; called from the loading thread. */
	public void showOrderDetail() {
		handler.post(new Runnable() {
			public void run() {
				((ListView) findViewById(R.id.order_detail_list)).setAdapter(new OrderDetailAdapter(WeShopOrderDetailPage.this, activity, orderDetail));
				LinearLayout bar = (LinearLayout) findViewById(R.id.order_detail_actions);
				// Cleared first because showOrderDetail runs again on every reload; without it
				// each reload would add a second set of buttons.
				bar.removeAllViews();
				for (int i = 0; i < orderDetail.actions.size(); i++) {
					ActionItem item = (ActionItem) orderDetail.actions.get(i);
					Button button = new Button(activity);
					button.setText(item.title);
					// The listener is chosen by the action's position, not by its content: the
					// first action pays, the second reloads and every later one confirms. For
					// example, three actions give pay, refresh, confirm.
					button.setOnClickListener(i == 0 ? new OrderPayClickListener(WeShopOrderDetailPage.this, item)
							: i == 1 ? new OrderRefreshClickListener(WeShopOrderDetailPage.this) : new OrderConfirmClickListener(WeShopOrderDetailPage.this, item));
					bar.addView(button);
				}
			}
		});
	}

	public static void showErrorDialog(WeShopOrderDetailPage page, BaseActivity activity, String message) {
		// The dialog is built on the given activity, so call this on the main thread; OK hands the
		// page to its dismiss listener.
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new OrderDetailErrorDismissListener(page)).show();
	}

	public static BaseActivity getHostActivity(WeShopOrderDetailPage page) {
		return page.activity;
	}

	public static Handler getHandler(WeShopOrderDetailPage page) {
		return page.handler;
	}

	public static OrderDetail getOrderDetail(WeShopOrderDetailPage page) {
		return page.orderDetail;
	}

	public static OrderDetail setOrderDetail(WeShopOrderDetailPage page, OrderDetail orderDetail) {
		page.orderDetail = orderDetail;
		return orderDetail;
	}

	public static OrderDetailLoader getLoadTask(WeShopOrderDetailPage page) {
		return page.loadTask;
	}
}
