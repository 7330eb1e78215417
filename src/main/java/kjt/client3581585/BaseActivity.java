package kjt.client3581585;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.component.LayoutRelative;
import kjt.client3581585.view.BaseMenuBar;
import kjt.client3581585.view.CommodityDetailPageView;
import kjt.client3581585.view.PersonDetailPageView;
import kjt.client3581585.view.WeiboDetailPageView;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionClickListener;
import unnamed.ActionItem;
import unnamed.ActionListener;
import unnamed.ActivityTouchListener;
import unnamed.FinishClickListener;
import unnamed.HideViewClickListener;
import unnamed.ImageDisplayer;
import unnamed.LoadListener;
import unnamed.MenuClickListener;
import unnamed.PagedLoadTask;
import unnamed.RefreshListener;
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
		if (currentAction == null) {
			currentAction = new ActionItem();
		}
		screenWidth = getResources().getDisplayMetrics().widthPixels;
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
		case 411:
			return openScreen(ImageViewDialogActivity.class);
		case 412:
			return openScreen(MediaPlayerActivity.class);
		case 413:
			return WeiboDetailPageView.open(this, item);
		case 414:
			return new PersonDetailPageView(this, item);
		case 415:
			return new CommodityDetailPageView(this, item);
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
			case 2:
				reload();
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

	// Area 4, part two: image viewers, album, video, microblog, person and product detail.
	/** The size and placeholder of the images of a page that shows one image at a time. */
	public int imageWidth;
	public int imageHeight;
	public Bitmap options;
	public int screenWidth;
	/** Placeholders of icons and images while they load; none when null. */
	public Bitmap defaultIcon;
	public Bitmap defaultImage;
	/** The page's listeners (RefreshListener, LoadListener, ActionListener) and its latest result. */
	private ArrayList listeners = new ArrayList();
	public Object pageResult;

	public void addListener(Object listener) {
		listeners.add(listener);
	}

	/** Keeps the page's latest result. */
	public void updateResult(Object result) {
		pageResult = result;
	}

	/** Asks the page to load again (result 2 of a screen opened from it). */
	private void reload() {
		for (Object listener : listeners) {
			if (listener instanceof LoadListener) {
				((LoadListener) listener).onReload();
			}
		}
	}

	/** Back on this screen, the page hands its current data again. */
	@Override
	protected void onRestart() {
		super.onRestart();
		for (Object listener : listeners) {
			if (listener instanceof RefreshListener) {
				((RefreshListener) listener).onRefresh();
			} else if (listener instanceof ActionListener) {
				((ActionListener) listener).refresh();
			}
		}
	}

	/** Opens a screen that is an activity of its own, with this one's extras and the item's URL, in place of this one. */
	private View openScreen(Class screen) {
		Intent intent = new Intent(getIntent());
		intent.setClass(this, screen);
		intent.putExtra("url", currentAction.url);
		startActivity(intent);
		finish();
		return null;
	}
}
