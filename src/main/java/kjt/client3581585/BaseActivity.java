package kjt.client3581585;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kjt.client3581585.component.LayoutRelative;
import kjt.client3581585.view.BaseMenuBar;
import kjt.client3581585.view.CListFullView;
import kjt.client3581585.view.CListGalleryView;
import kjt.client3581585.view.CListGridImgTxtView;
import kjt.client3581585.view.CListGridView;
import kjt.client3581585.view.CListView;
import kjt.client3581585.view.CShakeView;
import kjt.client3581585.view.MListView;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionClickListener;
import unnamed.ActionItem;
import unnamed.ActivityTouchListener;
import unnamed.FavoriteList;
import unnamed.FinishClickListener;
import unnamed.GridPage;
import unnamed.HideViewClickListener;
import unnamed.ImageDisplayer;
import unnamed.ImgTxtPage;
import unnamed.ListPage;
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
		case 301:
		case 302:
		case 303:
		case 304:
		case 305:
		case 306:
		case 307:
			return createContentListPage(item);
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

	// Content lists, favourites and shake (area 3).
	public Bitmap defaultImage;
	public Bitmap defaultIcon;
	public Bitmap defaultAvatar;
	public LayoutRelative sideMenu;
	public int screenWidth;

	/** A grid's page has loaded: its title, if it has one, is the screen's. */
	public void onDataLoaded(GridPage page) {
		if (page.title.length() > 0) {
			titleView.setText(page.title);
		}
	}

	/** A gallery's page has been applied: its title, if it has one, is the screen's. */
	public void bindListPage(ListPage page) {
		if (page.title.length() > 0) {
			titleView.setText(page.title);
		}
	}

	/** An image-and-text grid's page has been applied: its title, if it has one, is the screen's. */
	public void applyResponse(ImgTxtPage page) {
		if (page.title.length() > 0) {
			titleView.setText(page.title);
		}
	}

	/** The page of a content list, the favourites or the shake screen. */
	private View createContentListPage(ActionItem item) {
		defaultImage = defaultIcon = defaultAvatar = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
		sideMenu = contentLayout;
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		switch (item.type) {
		case 301:
			return new CListFullView(this, item);
		case 302:
			return new CListGridView(this, item);
		case 303:
			return new CListGalleryView(this, item);
		case 304:
			return new CListGridImgTxtView(this, item);
		case 305:
			return new MListView(this, item);
		case 306:
			CListView favorites = new CListView(this);
			favorites.bind(this, item, (FavoriteList) getIntent().getSerializableExtra("ListInfo"));
			return favorites;
		case 307:
			return new CShakeView(this, item);
		default:
			return null;
		}
	}
}
