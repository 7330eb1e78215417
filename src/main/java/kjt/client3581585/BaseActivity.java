package kjt.client3581585;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kjt.client3581585.component.LayoutRelative;
import kjt.client3581585.view.BaseMenuBar;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionClickListener;
import unnamed.ActionItem;
import unnamed.ActivityTouchListener;
import unnamed.FinishClickListener;
import unnamed.HideViewClickListener;
import unnamed.ImageDisplayer;
import unnamed.MenuClickListener;
import unnamed.PagedLoadTask;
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
		case 200001:
			return shopHome(item);
		case 200006:
			return itemPage(item);
		case 221:
		case 222:
			return new kjt.client3581585.view.WeShopCommentListView(this, item);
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

	// Area 10, shop browse: shop home, item page, comments.
	public unnamed.ImageCache imageCache = new unnamed.ImageCache();
	/** The image that lists show until theirs has loaded; none. */
	public android.graphics.Bitmap imageOptions;

	/** The shop home that the intent brings, or, without one, loads it into the page. */
	private View shopHome(ActionItem item) {
		unnamed.ShopHomeIndex index = (unnamed.ShopHomeIndex) getIntent().getSerializableExtra("ShopHomeIndex");
		if (index == null) {
			new unnamed.ShopHomeLoadTask(this, item, -1, (SelectDialogListener) getIntent().getSerializableExtra("InnerItem"), contentLayout,
					new android.widget.RelativeLayout.LayoutParams(-1, -1)).execute();
			return null;
		}
		kjt.client3581585.view.WeShopShopHomeView view = new kjt.client3581585.view.WeShopShopHomeView(this);
		view.bind(this, item, index);
		return view;
	}

	/** The item page that the intent brings, or, without one, loads it into the page. */
	private View itemPage(ActionItem item) {
		unnamed.DetailData detail = (unnamed.DetailData) getIntent().getSerializableExtra("WeShopItemInfo");
		if (detail == null) {
			new unnamed.ItemDetailLoadTask(this, item, -1, (SelectDialogListener) getIntent().getSerializableExtra("InnerItem"), contentLayout,
					new android.widget.RelativeLayout.LayoutParams(-1, -1)).execute();
			return null;
		}
		kjt.client3581585.view.WeShopDetailPageView view = new kjt.client3581585.view.WeShopDetailPageView(this);
		view.bind(this, item, detail);
		return view;
	}

	/** A touch on the page closes the side menu. */
	public void onPageTouched() {
		handleTouch();
	}

	/** Closes the panel of the group's other actions. */
	public void dismissPopup() {
		if (panel != null && panel.isShowing()) {
			panel.dismiss();
		}
	}
}
