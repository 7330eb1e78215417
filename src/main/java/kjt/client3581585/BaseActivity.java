package kjt.client3581585;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kjt.client3581585.component.LayoutRelative;
import kjt.client3581585.view.BaseMenuBar;
import kjt.client3581585.view.WeShopCartView;
import kjt.client3581585.view.WeShopFinishView;
import kjt.client3581585.view.WeShopOrderCartView;
import kjt.client3581585.view.WeShopOrderSubmitView;
import kjt.client3581585.view.WeShopReceiverAddressAddView;
import kjt.client3581585.view.WeShopReceiverAddressDetailView;
import kjt.client3581585.view.WeShopReceiverAddressMgtView;
import kjt.client3581585.view.WeShopSelectCityView;
import kjt.client3581585.view.ContentShowView;
import kjt.client3581585.view.InnerWebView;
import kjt.client3581585.view.ModulePageView;
import kjt.client3581585.view.WeShopAlbumView;
import kjt.client3581585.view.WeShopEvaluationView;
import kjt.client3581585.view.WeShopLogisticView;
import kjt.client3581585.view.WeShopMyOrderView;
import kjt.client3581585.view.WeShopOrderDetailPage;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionClickListener;
import unnamed.ActionItem;
import unnamed.ActivityResultCallback;
import unnamed.ContentMenuUpdater;
import unnamed.ActivityTouchListener;
import unnamed.FinishClickListener;
import unnamed.FinishListener;
import unnamed.HideViewClickListener;
import unnamed.ImageDisplayer;
import unnamed.MenuClickListener;
import unnamed.OrderGroup;
import unnamed.PagedLoadTask;
import unnamed.ResultListener;
import unnamed.SelectDialogListener;

/**
 * The host of every screen: the title bar, the side menu and the page of the ActionItem it was
 * started with. With a group of actions ("InnerItem") its panel offers the others.
 */
public class BaseActivity extends Activity {
	public ActionItem currentAction;
	public ImageDisplayer imageLoader;
	public Handler handler = new Handler();
	public TextView titleView;
	public LayoutRelative contentLayout;
	public View overlay;
	public Dialog panel;
	private BaseMenuBar menuBar;
	private boolean loading = false;

	public static boolean setLoading(BaseActivity instance, boolean loading) {
		instance.loading = loading;
		return loading;
	}

	/** Moves the page by one step of a paged scroll. */
	public static int setProgress(BaseActivity instance, int step) {
		instance.contentLayout.scrollBy(step, 0);
		return step;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_activity);
		currentAction = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		SelectDialogListener innerItem = (SelectDialogListener) getIntent().getSerializableExtra("InnerItem");
		imageLoader = new ImageDisplayer(this);
		titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText(currentAction.title);
		titleView.setOnTouchListener(new ActivityTouchListener(this));
		findViewById(R.id.back_button).setOnClickListener(new FinishClickListener(this));
		if (innerItem != null && innerItem.getItems().size() > 1) {
			panel = innerItem.createDialog(this, currentAction);
			findViewById(R.id.action_button).setVisibility(View.VISIBLE);
			findViewById(R.id.action_button).setOnClickListener(new ActionClickListener(this));
		}
		contentLayout = new LayoutRelative(this);
		LayoutRelative.setSlideCallback(contentLayout, new FinishClickListener(this));
		FrameLayout frame = (FrameLayout) findViewById(R.id.page_frame);
		frame.addView(contentLayout, 0);
		View page = createPage(currentAction);
		if (page != null) {
			contentLayout.addView(page);
		}
		overlay = findViewById(R.id.overlay);
		overlay.setOnTouchListener(new ActivityTouchListener(this));
		overlay.setOnClickListener(new HideViewClickListener(this));
		menuBar = new BaseMenuBar(this, MyApplication.menuItems, currentAction.title);
		frame.addView(menuBar);
		findViewById(R.id.menu_button).setOnClickListener(new MenuClickListener(menuBar));
	}

	/** The page of the screen that the action's type names; null where this screen has none. */
	private View createPage(ActionItem item) {
		switch (item.type) {
		case 210:
			return new WeShopReceiverAddressMgtView(this);
		case 211:
		case 213:
			return new WeShopReceiverAddressAddView(this);
		case 200004:
			return new WeShopReceiverAddressDetailView(this);
		case 200005:
			return new WeShopSelectCityView(this);
		case 230:
			return new WeShopCartView(this);
		case 231:
			return new WeShopOrderCartView(this);
		case 233:
			return new WeShopOrderSubmitView(this);
		case 200003:
			return new WeShopFinishView(this);
		case 10:
			return new InnerWebView(this, item);
		case 12:
			return new ContentShowView(this, item);
		case 13:
			return openScreen(HtmlModeActivity.class, item);
		case 14:
			return openScreen(PhoneGap.class, item);
		case 30:
			return new ModulePageView(this, item);
		case 200010:
		case 232:
			return new WeShopMyOrderView(this);
		case 200011:
			return new WeShopOrderDetailPage(this);
		case 200012:
			return new WeShopLogisticView(this);
		case 200013:
			return new WeShopEvaluationView(this);
		case 200007:
			return new WeShopAlbumView(this);
		case 200014:
			return openScreen(WeShopArgueActivity.class, item);
		default:
			return null;
		}
	}

	/** A touch outside the side menu closes it. */
	public void handleTouch() {
		if (BaseMenuBar.isMenuShown(menuBar)) {
			menuBar.toggleMenu();
		}
	}

	/** "All actions": offers the other actions of the group this screen belongs to. */
	public void perform() {
		if (panel != null) {
			panel.show();
		}
	}

	/** Scrolls the page to page position, in steps when animate is set. */
	public void selectPosition(int position, boolean animate) {
		int distance = position * contentLayout.getWidth() - contentLayout.getScrollX();
		if (animate && !loading && distance != 0) {
			new PagedLoadTask(this).execute(new Integer[] { Integer.valueOf(distance), Integer.valueOf(distance < 0 ? -20 : 20) });
		} else if (!animate) {
			contentLayout.scrollBy(distance, 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCallback != null) {
			resultCallback.onActivityResult(requestCode, resultCode, intent);
		}
		if (resultListener != null) {
			resultListener.onResult(resultCode);
		}
		if (requestCode == 60234) {
			switch (resultCode) {
			case 1:
				finish();
				break;
			case 6:
				setResult(2);
				finish();
				break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.Open_Admob_Or_Baidu).equals("1")) {
			NdAnalytics.onStartSession(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.Open_Admob_Or_Baidu).equals("1")) {
			NdAnalytics.onStopSession(this);
		}
	}

	// Receivers and coupons (area 13)
	/** The page's part in this screen's results. */
	public ActivityResultCallback resultCallback;

	// Cart, checkout and payment (area 11)
	/** Told the result of each screen this one started, and of this screen's end. */
	public ResultListener resultListener;
	public FinishListener finishListener;

	@Override
	public void finish() {
		if (finishListener != null) {
			finishListener.onFinish();
		}
		super.finish();
	}

	// Area 4 (articles, web pages, HTML mode): the page's title and options menu.
	/** Fills the options menu for the page; null where the page has no menu. */
	public ContentMenuUpdater menuUpdater;

	/** Shows title in the title bar; an empty one leaves the action's title. */
	public void showTitle(String title, String subtitle) {
		titleView.setText(title == null || title.length() == 0 ? currentAction.title : title);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (menuUpdater == null) {
			return super.onCreateOptionsMenu(menu);
		}
		menuUpdater.applyMenu(menu);
		return true;
	}

	/**
	 * Screens of their own (HTML mode, ad then page) take this one's place: started with the
	 * action's mode, ad and address, they answer whoever started this one.
	 */
	private View openScreen(Class screen, ActionItem item) {
		Intent intent = new Intent(this, screen);
		intent.putExtra("ActionItem", item);
		intent.putExtra("WebModeInfo", item.webMode);
		intent.putExtra("advInfo", item.adInfo);
		intent.putExtra("url", item.url);
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		startActivity(intent);
		finish();
		return null;
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		MyApplication.currentActivity = this;
	}

	// Orders after purchase (area 12)
	/** The order that the screen shows. */
	public OrderGroup order;
}
