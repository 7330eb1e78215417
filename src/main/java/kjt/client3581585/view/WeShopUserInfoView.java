/*
 * Builds and runs the account screen. The constructor inflates the layout, wires the fixed
 * buttons, takes over the activity's result callback and starts a background load. The load's
 * helpers, which get the view, read and set its private state through the static accessors. Once
 * userInfoData is set, bindUserInfo fills in the name, avatar and the entries that depend on the
 * data. Touches on the scroll area pass through onTouch, which measures the pull before handing
 * the event to UserInfoTouchListener. Messages from the loading thread reach the UI through the
 * shared Handler.
 */
package kjt.client3581585.view;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.UserInfoAvatarLoadTask;
import unnamed.DismissDialogClick;
import unnamed.ShipFilterClickListener;
import unnamed.ReviewFilterClickListener;
import unnamed.RefundFilterClickListener;
import unnamed.ReceiveFilterClickListener;
import unnamed.PaymentFilterClickListener;
import unnamed.SettingsClick;
import unnamed.ListFirstItemClickListener;
import unnamed.ListSecondItemClickListener;
import unnamed.ListThirdItemClickListener;
import unnamed.OrderAllClickListener;
import unnamed.OrderCouponClickListener;
import unnamed.OrderFirstItemClickListener;
import unnamed.OrderSecondItemClickListener;
import unnamed.OrderThirdItemClickListener;
import unnamed.MessagesClick;
import unnamed.FriendsClick;
import unnamed.ShopCategoryLinkClick;
import unnamed.ShopHomeLinkClick;
import unnamed.HomePageClick;
import unnamed.ShopProfileLinkClick;
import unnamed.UserInfoData;
import unnamed.UserInfoMenuClickListener;
import unnamed.UserInfoRefreshTask;
import unnamed.UserInfoResultListener;
import unnamed.UserInfoTouchListener;

/**
 * The user's account (type 200008): the user, the numbers of orders in each state, and shortcuts
 * to the orders, coupons, shop, home page, friends, messages and settings. Pulled down and let go,
 * it loads again.
 */
public class WeShopUserInfoView extends LinearLayout implements View.OnTouchListener {
	private BaseActivity activity;
	private UserInfoData userInfoData;
	private View userInfoCard;
	private ImageView avatarView;
	private View loadingView;
	private View contentView;
	private TextView pendingPaymentView;
	private TextView pendingShipView;
	private TextView pendingReceiveView;
	private TextView pendingReviewView;
	private TextView refundView;
	/**
	 * Taken from the intent's "Mode" extra, or "0" when the extra is absent, and read back through
	 * getHideAccountFlag.
	 */
	private String hideAccountFlag;
	private int actionCode;
	private int filterType;
	/**
	 * One instance for the view's lifetime; onTouch rewrites its fields on every event, and other
	 * code reads them through getSwipeState.
	 */
	private SwipeState swipeState = new SwipeState();
	private UserInfoTouchListener touchListener = new UserInfoTouchListener(this);
	/**
	 * Created with no Looper argument, so it is bound to the thread that builds the view. Build
	 * the view on the UI thread so that runnables posted here can touch views.
	 */
	private Handler handler = new Handler();

	/** How far the content is pulled: negative while pulled down. */
	public static final class SwipeState {
		public int offset;
		/**
		 * Raw screen Y of the last ACTION_DOWN; only onTouch writes it, and the offset is measured
		 * from it.
		 */
		float startY;
	}

	/**
	 * These static accessors expose private state to code outside the class that is handed the
	 * view. The setters return the value they stored, so a call can sit inside an expression.
	 */
	public static BaseActivity getActivity(WeShopUserInfoView view) {
		return view.activity;
	}

	public static UserInfoData getUserInfoData(WeShopUserInfoView view) {
		return view.userInfoData;
	}

	public static UserInfoData setUserInfoData(WeShopUserInfoView view, UserInfoData data) {
		view.userInfoData = data;
		return data;
	}

	public static UserInfoData.User getUser(WeShopUserInfoView view) {
		return view.userInfoData.userInfo;
	}

	public static View getUserInfoCard(WeShopUserInfoView view) {
		return view.userInfoCard;
	}

	public static ImageView getAvatarView(WeShopUserInfoView view) {
		return view.avatarView;
	}

	public static View getLoadingView(WeShopUserInfoView view) {
		return view.loadingView;
	}

	public static View getContentView(WeShopUserInfoView view) {
		return view.contentView;
	}

	public static TextView getPendingPaymentView(WeShopUserInfoView view) {
		return view.pendingPaymentView;
	}

	public static TextView getPendingShipView(WeShopUserInfoView view) {
		return view.pendingShipView;
	}

	public static TextView getPendingReceiveView(WeShopUserInfoView view) {
		return view.pendingReceiveView;
	}

	public static TextView getPendingReviewView(WeShopUserInfoView view) {
		return view.pendingReviewView;
	}

	public static TextView getRefundView(WeShopUserInfoView view) {
		return view.refundView;
	}

	public static String getHideAccountFlag(WeShopUserInfoView view) {
		return view.hideAccountFlag;
	}

	public static int getActionCode(WeShopUserInfoView view) {
		return view.actionCode;
	}

	public static int setActionCode(WeShopUserInfoView view, int actionCode) {
		view.actionCode = actionCode;
		return actionCode;
	}

	public static int setFilterType(WeShopUserInfoView view, int filterType) {
		view.filterType = filterType;
		return filterType;
	}

	public static SwipeState getSwipeState(WeShopUserInfoView view) {
		return view.swipeState;
	}

	public static Handler getHandler(WeShopUserInfoView view) {
		return view.handler;
	}

	/** Moves the content by one step of its way back up. */
	public static int setProgress(WeShopUserInfoView view, int step) {
		// The cast requires contentView's parent to be a LinearLayout, or it throws
		// ClassCastException.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.contentView.getLayoutParams();
		// Adds step to the current margin and never sets it outright. For example, a margin of
		// -120 with a step of 20 becomes -100, so repeated calls walk the content back toward 0.
		params.topMargin += step;
		view.contentView.setLayoutParams(params);
		return step;
	}

	/** Loads the user's data and order numbers again. */
	public static void refreshUserInfo(WeShopUserInfoView view) {
		// Shown on the calling thread before the thread starts; showMessage hides it again on the
		// Handler's thread.
		view.loadingView.setVisibility(View.VISIBLE);
		new Thread(new UserInfoRefreshTask(view)).start();
	}

	/** Tells the server's message; called from a loading thread. */
	public static void showMessage(final WeShopUserInfoView view, final BaseActivity activity, final String message) {
		// Posting puts the view and dialog work on the Handler's thread, however late the loading
		// thread calls in.
		view.handler.post(new Runnable() {
			public void run() {
				view.loadingView.setVisibility(View.GONE);
				new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new DismissDialogClick(view)).show();
			}
		});
	}

	public WeShopUserInfoView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		// Read before inflating, so hideAccountFlag is already set when anything later asks for
		// it.
		String mode = activity.getIntent().getStringExtra("Mode");
		hideAccountFlag = mode == null ? "0" : mode;
		// Inflates into this layout, so the findViewById calls below search the view's own
		// children.
		LayoutInflater.from(activity).inflate(R.layout.weshop_user_info, this);
		userInfoCard = findViewById(R.id.ui_card);
		avatarView = (ImageView) findViewById(R.id.ui_avatar);
		loadingView = findViewById(R.id.ui_loading);
		contentView = findViewById(R.id.ui_content);
		pendingPaymentView = (TextView) findViewById(R.id.ui_pending_payment);
		pendingShipView = (TextView) findViewById(R.id.ui_pending_ship);
		pendingReceiveView = (TextView) findViewById(R.id.ui_pending_receive);
		pendingReviewView = (TextView) findViewById(R.id.ui_pending_review);
		refundView = (TextView) findViewById(R.id.ui_refund);
		findViewById(R.id.ui_filter_payment).setOnClickListener(new PaymentFilterClickListener(this));
		findViewById(R.id.ui_filter_ship).setOnClickListener(new ShipFilterClickListener(this));
		findViewById(R.id.ui_filter_receive).setOnClickListener(new ReceiveFilterClickListener(this));
		findViewById(R.id.ui_filter_review).setOnClickListener(new ReviewFilterClickListener(this));
		findViewById(R.id.ui_filter_refund).setOnClickListener(new RefundFilterClickListener(this));
		findViewById(R.id.ui_friends).setOnClickListener(new FriendsClick(this));
		findViewById(R.id.ui_messages).setOnClickListener(new MessagesClick(this));
		// The receivers and cart buttons share one listener class and differ only in the code
		// passed to it.
		findViewById(R.id.ui_receivers).setOnClickListener(new UserInfoMenuClickListener(this, 210));
		findViewById(R.id.ui_cart).setOnClickListener(new UserInfoMenuClickListener(this, 230));
		findViewById(R.id.ui_settings).setOnClickListener(new SettingsClick(this));
		// Touches on the scroll area come to this view's onTouch, not to the scroll view alone.
		findViewById(R.id.ui_scroll).setOnTouchListener(this);
		// Replaces any callback the activity already held, so its results now reach this view.
		activity.resultCallback = new UserInfoResultListener(this);
		// Comes last, because the loading thread may use any of the fields assigned above.
		refreshUserInfo(this);
	}

	/** Shows the user and points the shortcuts that the data names at their actions. */
	public void bindUserInfo(UserInfoData.User user, String name) {
		((TextView) findViewById(R.id.ui_name)).setText(name);
		// run() is called directly, so the avatar task runs on this method's thread and no new
		// thread is started.
		new UserInfoAvatarLoadTask(this).run();
		// Comes from the field, not from the parameters. setUserInfoData must have run first, or
		// the lines below throw NullPointerException.
		UserInfoData data = userInfoData;
		findViewById(R.id.ui_orders_all).setOnClickListener(new OrderAllClickListener(this, data));
		// Each group has three fixed slots; bindEntry decides for each one whether it is shown.
		bindEntry(R.id.ui_order_1, data.orderGroup, 0, new OrderFirstItemClickListener(this, data));
		bindEntry(R.id.ui_order_2, data.orderGroup, 1, new OrderSecondItemClickListener(this, data));
		bindEntry(R.id.ui_order_3, data.orderGroup, 2, new OrderThirdItemClickListener(this, data));
		bindEntry(R.id.ui_list_1, data.listGroup, 0, new ListFirstItemClickListener(this, data));
		bindEntry(R.id.ui_list_2, data.listGroup, 1, new ListSecondItemClickListener(this, data));
		bindEntry(R.id.ui_list_3, data.listGroup, 2, new ListThirdItemClickListener(this, data));
		findViewById(R.id.ui_coupons).setOnClickListener(new OrderCouponClickListener(this, data));
		findViewById(R.id.ui_shop_home).setOnClickListener(new ShopHomeLinkClick(this, data));
		findViewById(R.id.ui_shop_profile).setOnClickListener(new ShopProfileLinkClick(this, data));
		findViewById(R.id.ui_shop_category).setOnClickListener(new ShopCategoryLinkClick(this, data));
		findViewById(R.id.ui_home_page).setOnClickListener(new HomePageClick(this, data));
	}

	/** An entry of a group shows its title and opens its action; one the group lacks is hidden. */
	private void bindEntry(int id, UserInfoData.Group group, int index, View.OnClickListener listener) {
		TextView entry = (TextView) findViewById(id);
		// If a group has 2 items, slots 0 and 1 are shown and titled, and slot 2 is GONE with no
		// new text or listener.
		entry.setVisibility(index < group.items.size() ? View.VISIBLE : View.GONE);
		if (index < group.items.size()) {
			entry.setText(group.items.get(index).title);
			entry.setOnClickListener(listener);
		}
	}

	/** Follows the pull: the offset is how far the finger went up (negative: down). */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Only the press sets the start point; MOVE and UP events measure from it.
			swipeState.startY = event.getRawY();
		}
		// If the press was at 500 and the finger is now at 620, offset is -120, a pull of 120
		// pixels down.
		swipeState.offset = (int) (swipeState.startY - event.getRawY());
		// The delegate sees the offset of this event, including the final offset on release.
		boolean handled = touchListener.onTouch(v, event);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Cleared only after the delegate has handled the release, so the next gesture starts
			// from 0.
			swipeState.offset = 0;
		}
		return handled;
	}
}
