/*
 * Shows the user's coupons in a paging list. onCreate builds the list with a header row and starts
 * loading page 1 on a background thread. The loader, draw, accept and reject tasks all run off the
 * UI thread and reach this screen through the static getters and setters and the CouponHandler.
 * showCouponList rebuilds the adapter from items. Scrolling to the end raises currentPage and
 * loads the next page; listView.hasMore is cleared first, so each page is asked for once. detailId
 * carries the offer whose detail dialog is open over to onClick, which refuses it.
 */
package kjt.client3581585;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.component.MoreListView;

import unnamed.AcceptCouponTask;
import unnamed.CartItem;
import unnamed.CouponAdapter;
import unnamed.CouponCodeSubmitListener;
import unnamed.CouponDrawTask;
import unnamed.CouponHandler;
import unnamed.CouponItemClickListener;
import unnamed.CouponListLoader;
import unnamed.CouponPageLoader;
import unnamed.CouponPageResponse;
import unnamed.DismissClickListener;
import unnamed.LoadingDialog;
import unnamed.RejectCouponTask;

/**
 * My coupons, page by page. The header draws a coupon by its code; an offer's buttons take it
 * or show its detail, from where it can be refused.
 */
public class MyCouponActivity extends Activity implements AbsListView.OnScrollListener, DialogInterface.OnClickListener {
	private MoreListView listView;
	private TextView emptyView;
	private LoadingDialog loadingDialog;
	private Handler uiHandler = new Handler();
	private CouponHandler messageHandler;
	private CouponPageResponse pageResponse;
	private ArrayList couponList;
	/**
	 * The coupons loaded so far, one list across pages; the adapter gets a copy of it.
	 */
	private ArrayList items = new ArrayList();
	/**
	 * Counts from 1; it is the page the next CouponPageLoader is started for.
	 */
	private int currentPage = 1;
	private int totalPages;
	/**
	 * The offer whose detail dialog is open; onClick refuses this id.
	 */
	private int detailId;

	/**
	 * Returns the activity itself, as a Context for the helper classes.
	 */
	public static Context getContext(MyCouponActivity activity) {
		return activity;
	}

	public static MoreListView getListView(MyCouponActivity activity) {
		return activity.listView;
	}

	public static TextView getEmptyView(MyCouponActivity activity) {
		return activity.emptyView;
	}

	public static LoadingDialog getLoadingDialog(MyCouponActivity activity) {
		return activity.loadingDialog;
	}

	public static Handler getUiHandler(MyCouponActivity activity) {
		return activity.uiHandler;
	}

	public static CouponHandler getMessageHandler(MyCouponActivity activity) {
		return activity.messageHandler;
	}

	public static CouponPageResponse getPageResponse(MyCouponActivity activity) {
		return activity.pageResponse;
	}

	/**
	 * Each setter returns the value it set, so a caller can assign and use the value in one
	 * expression.
	 */
	public static CouponPageResponse applyPageResponse(MyCouponActivity activity, CouponPageResponse pageResponse) {
		activity.pageResponse = pageResponse;
		return pageResponse;
	}

	public static ArrayList getCouponList(MyCouponActivity activity) {
		return activity.couponList;
	}

	public static ArrayList setCouponList(MyCouponActivity activity, ArrayList couponList) {
		activity.couponList = couponList;
		return couponList;
	}

	public static ArrayList getItems(MyCouponActivity activity) {
		return activity.items;
	}

	public static ArrayList setItems(MyCouponActivity activity, ArrayList items) {
		activity.items = items;
		return items;
	}

	public static int getCurrentPage(MyCouponActivity activity) {
		return activity.currentPage;
	}

	public static int setCurrentPage(MyCouponActivity activity, int currentPage) {
		activity.currentPage = currentPage;
		return currentPage;
	}

	public static int getTotalPages(MyCouponActivity activity) {
		return activity.totalPages;
	}

	public static int setTotalPages(MyCouponActivity activity, int totalPages) {
		activity.totalPages = totalPages;
		return totalPages;
	}

	/** Loads the first page again. */
	public static void reloadCoupons(MyCouponActivity activity) {
		// Reset to 1 before the loader starts, so the loader fetches the first page.
		activity.currentPage = 1;
		new Thread(new CouponPageLoader(activity)).start();
	}

	/** Loads the whole list of the user's coupons at once. */
	public static void refreshCouponList(MyCouponActivity activity) {
		new Thread(new CouponListLoader(activity)).start();
	}

	/** Shows the loaded pages. */
	public static void showCouponList(MyCouponActivity activity) {
		// The first visible row is kept, so the list stays in place when the adapter is replaced
		// after a new page arrives.
		int first = activity.listView.getFirstVisiblePosition();
		activity.listView.setVisibility(View.VISIBLE);
		activity.emptyView.setVisibility(View.GONE);
		// The adapter keeps a copy: the next page is added to the items off the UI thread.
		activity.listView.setAdapter(new CouponAdapter(activity, activity, new ArrayList(activity.items)));
		activity.listView.setSelection(first);
	}

	/** Draws the coupon of the given code. */
	public static void drawCoupon(MyCouponActivity activity, String key) {
		// Shown before the thread starts, so the wait is covered from the first moment.
		activity.loadingDialog.show();
		new Thread(new CouponDrawTask(activity, key)).start();
	}

	/** Takes the offer of the given id. */
	public static void useCoupon(MyCouponActivity activity, int id) {
		new Thread(new AcceptCouponTask(activity, id)).start();
	}

	/** Shows the remark of the offer of the given id; it can be refused from there. */
	public static void showCouponDetail(MyCouponActivity activity, int id) {
		// Stored before the dialog opens, because the dialog's positive button leads to onClick,
		// which reads it.
		activity.detailId = id;
		String remark = "";
		// The id may match either an offer's own id or its couponId. With several matches the last
		// one wins; with none, the message stays at its initial value.
		for (Object item : activity.items) {
			if (((CartItem) item).id == id || ((CartItem) item).couponId == id) {
				remark = ((CartItem) item).title + "\n" + (((CartItem) item).remark == null ? "" : ((CartItem) item).remark);
			}
		}
		// The activity is the positive button's listener, so Refuse goes to onClick. The negative
		// button has no listener and only closes the dialog.
		new AlertDialog.Builder(activity).setTitle(R.string.coupon_detail).setMessage(remark)
				.setPositiveButton(R.string.coupon_reject, activity).setNegativeButton(R.string.close_button, null).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_coupon);
		// Built in code and added at index 0 of the frame, so it lies beneath the frame's other
		// children, such as the empty text.
		listView = new MoreListView(this);
		((FrameLayout) findViewById(R.id.coupon_frame)).addView(listView, 0);
		emptyView = (TextView) findViewById(R.id.coupon_empty);
		View header = getLayoutInflater().inflate(R.layout.coupon_header, listView, false);
		header.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showCodeDialog();
			}
		});
		// The header is not selectable, so item clicks come only from coupon rows. Positions
		// passed to the item listener still count the header as 0.
		listView.addHeaderView(header, null, false);
		listView.setOnItemClickListener(new CouponItemClickListener(this));
		listView.setOnScrollListener(this);
		loadingDialog = LoadingDialog.create(this);
		// Both exist before the first load starts, so any task that reads them through the getters
		// finds them set.
		messageHandler = new CouponHandler(this);
		reloadCoupons(this);
	}

	private void showCodeDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setTitle(R.string.coupon_draw);
		dialog.setContentView(R.layout.coupon_code_dialog);
		EditText text = (EditText) dialog.findViewById(R.id.coupon_code);
		// Both buttons are given the dialog; the submit listener also gets the field that holds
		// the code.
		dialog.findViewById(R.id.coupon_code_ok).setOnClickListener(new CouponCodeSubmitListener(this, text, dialog));
		dialog.findViewById(R.id.coupon_code_cancel).setOnClickListener(new DismissClickListener(this, dialog));
		dialog.show();
	}

	/** Refuses the offer whose detail is shown. */
	public void onClick(DialogInterface dialog, int which) {
		// which is the button index and is not read: only the positive button of the detail dialog
		// has this listener.
		new Thread(new RejectCouponTask(this, detailId)).start();
	}

	/** At the end of the list the next page loads, while there is one. */
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: with 10 rows visible from row 20 of 30, 20 + 10 >= 30 starts a load.
		// totalItemCount includes the header. hasMore is cleared first, so further scroll events
		// start no second load until it is set again.
		if (listView.hasMore && firstVisibleItem + visibleItemCount >= totalItemCount) {
			listView.hasMore = false;
			currentPage++;
			new Thread(new CouponPageLoader(this)).start();
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
