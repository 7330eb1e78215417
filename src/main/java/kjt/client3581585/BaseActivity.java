/*
 * Hosts every screen of the app in one activity. onCreate reads the ActionItem and the optional
 * group from the intent, then builds the title bar, a sliding LayoutRelative and the side menu.
 * createPage turns the action's type code into a page view, or starts a separate activity and
 * finishes this one. Pages reach back through the public fields and callbacks held here
 * (resultCallback, resultListener, finishListener, menuUpdater, stateSaver, listeners), which the
 * lifecycle methods forward to. When every action of a group has the same type, showPages sets
 * their pages side by side at multiples of screenWidth, and selectPosition scrolls between them,
 * building each page the first time it is shown.
 */
package kjt.client3581585;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.component.LayoutRelative;
import kjt.client3581585.view.ActionView;
import kjt.client3581585.view.BaseMenuBar;
import kjt.client3581585.view.WeShopCommentListView;
import kjt.client3581585.view.WeShopDetailPageView;
import kjt.client3581585.view.WeShopShopHomeView;
import kjt.client3581585.view.WeShopFriendDynamicView;
import kjt.client3581585.view.WeShopMessageHistroyListView;
import kjt.client3581585.view.WeShopMessageLastListView;
import kjt.client3581585.view.WeShopPersonalCenterView;
import kjt.client3581585.view.WeShopUserInfoView;
import kjt.client3581585.view.WeShopAlbumView;
import kjt.client3581585.view.WeShopEvaluationView;
import kjt.client3581585.view.WeShopLogisticView;
import kjt.client3581585.view.WeShopMyOrderView;
import kjt.client3581585.view.WeShopOrderDetailPage;
import kjt.client3581585.view.CListFullView;
import kjt.client3581585.view.CListGalleryView;
import kjt.client3581585.view.CListGridImgTxtView;
import kjt.client3581585.view.CListGridView;
import kjt.client3581585.view.CListView;
import kjt.client3581585.view.CShakeView;
import kjt.client3581585.view.MListView;
import kjt.client3581585.view.CListGMapView;
import kjt.client3581585.view.CListMapView;
import kjt.client3581585.view.WeShopAroundDetailView;
import kjt.client3581585.view.WeShopAroundView;
import kjt.client3581585.view.WeShopLoginView;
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
import kjt.client3581585.view.CommodityDetailPageView;
import kjt.client3581585.view.PersonDetailPageView;
import kjt.client3581585.view.WeiboDetailPageView;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionClickListener;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActivityResultCallback;
import unnamed.ContentMenuUpdater;
import unnamed.ActionListener;
import unnamed.ActivityTouchForwarder;
import unnamed.ActivityTouchListener;
import unnamed.FinishClickListener;
import unnamed.FinishListener;
import unnamed.HideViewClickListener;
import unnamed.ImageDisplayer;
import unnamed.LoadListener;
import unnamed.MenuClickListener;
import unnamed.PagedLoadTask;
import unnamed.ResultListener;
import unnamed.RefreshListener;
import unnamed.Section;
import unnamed.FavoriteList;
import unnamed.GridPage;
import unnamed.ImgTxtPage;
import unnamed.ListPage;
import unnamed.OrderGroup;
import unnamed.FriendDynamicList;
import unnamed.FriendDynamicLoadTask;
import unnamed.PersonalCenterHome;
import unnamed.PersonalCenterLoadTask;
import unnamed.DetailData;
import unnamed.ImageCache;
import unnamed.ItemDetailLoadTask;
import unnamed.LabelLayout;
import unnamed.MapViewPauser;
import unnamed.MapViewStateRestorer;
import unnamed.PositionClickListener;
import unnamed.SelectDialogListener;
import unnamed.ShopHomeIndex;
import unnamed.ShopHomeLoadTask;
import unnamed.ShopInfo;
import unnamed.StateSaver;

/**
 * The host of every screen: the title bar, the side menu and the page of the ActionItem it was
 * started with. With a group of actions ("InnerItem") its panel offers the others; the pages of a
 * group of one kind stand side by side under a strip of their labels.
 */
public class BaseActivity extends Activity {
	/**
	 * Never null once onCreate has run, because a new empty ActionItem replaces a missing extra;
	 * createPage and the title read it.
	 */
	public ActionItem currentAction;
	public ImageDisplayer imageLoader;
	public Handler handler = new Handler();
	public TextView titleView;
	public LayoutRelative contentLayout;
	public View overlay;
	public Dialog panel;
	private BaseMenuBar menuBar;
	/**
	 * Written through setLoading; while it is true, selectPosition starts no new animated scroll,
	 * so two paged scrolls never run together from that method.
	 */
	private boolean loading = false;

	/**
	 * Stores the flag on the given instance and returns the same value, so a caller can set it and
	 * test it in one expression.
	 */
	public static boolean setLoading(BaseActivity instance, boolean loading) {
		instance.loading = loading;
		return loading;
	}

	/** Moves the page by one step of a paged scroll. */
	public static int setProgress(BaseActivity instance, int step) {
		// step is in pixels and its sign sets the direction: 20 raises scrollX by 20, bringing
		// content further right into view, and -20 moves back.
		instance.contentLayout.scrollBy(step, 0);
		return step;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_activity);
		// Both the ActionItem and the InnerItem extras arrive serialized, so the page works on its
		// own copies of them.
		currentAction = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		if (currentAction == null) {
			currentAction = new ActionItem();
		}
		// Read before createPage and showPages, because the group's pages are offset by multiples
		// of this width.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		SelectDialogListener innerItem = (SelectDialogListener) getIntent().getSerializableExtra("InnerItem");
		imageLoader = new ImageDisplayer(this);
		titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText(currentAction.title);
		titleView.setOnTouchListener(new ActivityTouchListener(this));
		findViewById(R.id.back_button).setOnClickListener(new FinishClickListener(this));
		// The "all actions" button and its panel appear only for a group of two or more; with one
		// item or none the button keeps its layout visibility.
		if (innerItem != null && innerItem.getItems().size() > 1) {
			panel = innerItem.createDialog(this, currentAction);
			findViewById(R.id.action_button).setVisibility(View.VISIBLE);
			findViewById(R.id.action_button).setOnClickListener(new ActionClickListener(this));
		}
		contentLayout = new LayoutRelative(this);
		// A touch on the page closes the side menu.
		contentLayout.setOndispatchTouchEvent(new ActivityTouchForwarder(this));
		// The slide callback is the same FinishClickListener type that the back button uses.
		LayoutRelative.setSlideCallback(contentLayout, new FinishClickListener(this));
		FrameLayout frame = (FrameLayout) findViewById(R.id.page_frame);
		// Inserted at index 0, so the page sits beneath the frame's other children and the menu
		// bar added later is drawn over it.
		frame.addView(contentLayout, 0);
		// createPage returns null when the type has no page, when a load task will fill
		// contentLayout later, or when another activity has replaced this one; in each case
		// nothing is added and no label strip is built.
		View page = createPage(currentAction);
		if (page != null) {
			contentLayout.addView(page);
		}
		if (page != null && innerItem != null && innerItem.getItems().size() > 1) {
			showPages(innerItem.getItems(), page);
		}
		overlay = findViewById(R.id.overlay);
		// The overlay takes touches in the same way as the title, and a click on it goes to a
		// HideViewClickListener.
		overlay.setOnTouchListener(new ActivityTouchListener(this));
		overlay.setOnClickListener(new HideViewClickListener(this));
		// The menu gets the app-wide menu items and this screen's title, and is added last so it
		// lies above the page.
		menuBar = new BaseMenuBar(this, MyApplication.menuItems, currentAction.title);
		frame.addView(menuBar);
		findViewById(R.id.menu_button).setOnClickListener(new MenuClickListener(menuBar));
	}

	/** The page of the screen that the action's type names; null where this screen has none. */
	private View createPage(ActionItem item) {
		// Each type code maps to one page. Codes not listed return null and leave the content area
		// empty, and several codes (200014, 13, 14, 411, 412) open their own activity instead.
		switch (item.type) {
		case 200001:
			return shopHome(item);
		case 200006:
			return itemPage(item);
		case 221:
		case 222:
			return new WeShopCommentListView(this, item);
		case 240:
		case 241:
		case 262:
		case 200008:
		case 200009:
			return socialPage(item);
		case 200010:
		case 232:
			return new WeShopMyOrderView(this);
		case 200015:
			return new WeShopOrderDetailPage(this);
		case 200012:
			return new WeShopLogisticView(this);
		case 200013:
			return new WeShopEvaluationView(this);
		case 200007:
			return new WeShopAlbumView(this);
		case 200014:
			return openScreen(WeShopArgueActivity.class, item);
		case 301:
		case 302:
		case 303:
		case 304:
		case 305:
		case 306:
		case 307:
			return createContentListPage(item);
		case 280:
			return new WeShopAroundView(this, item);
		case 281:
			// The nearby-shop detail comes ready in the "AroundShopDetail" extra; this page does
			// not load it.
			return new WeShopAroundDetailView(this, (ShopInfo) getIntent().getSerializableExtra("AroundShopDetail"));
		case 282:
			return new CListMapView(this, item);
		case 283:
			return CListGMapView.open(this);
		case 200011:
			return new WeShopLoginView(this);
		case 3:
			// The form's section comes from the "ApiFormShowList" extra and may be null if the
			// intent lacks it.
			return new ActionView(this, item, (Section) getIntent().getSerializableExtra("ApiFormShowList"));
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
		case 411:
			// Unlike openScreen(Class, ActionItem), this variant copies this screen's own intent
			// and so carries all of its extras along.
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

	/** The actions of a group of pages of one kind, and their pages made so far. */
	private ArrayList pageItems;
	/**
	 * Indexed like pageItems; a null entry is a page not yet built, and the whole array stays null
	 * when there is no group.
	 */
	private View[] pages;

	/**
	 * A group of pages of one kind stands side by side under a strip of its actions' titles; a tap
	 * on a title brings its page in.
	 */
	private void showPages(ArrayList items, View page) {
		// A group that mixes types gets no strip and no paging: the method returns before touching
		// the layout, and only the first page is shown.
		for (int i = 0; i < items.size(); i++) {
			if (((ActionItem) items.get(i)).type != currentAction.type) {
				return;
			}
		}
		pageItems = items;
		pages = new View[items.size()];
		LinearLayout strip = (LinearLayout) findViewById(R.id.label_strip);
		for (int i = 0; i < items.size(); i++) {
			LabelLayout label = new LabelLayout(this, this);
			label.titleText.setText(((ActionItem) items.get(i)).title);
			label.setOnClickListener(new PositionClickListener(this, i));
			// Width 0 with weight 1 gives every label an equal share of the strip.
			strip.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			// The page already built is placed in the slot whose title matches, by string
			// equality. For example, with a width of 1080 the third item (index 2) gets
			// translationX 2160 and the layout scrolls to 2160, showing it at once.
			if (((ActionItem) items.get(i)).title.equals(currentAction.title)) {
				pages[i] = page;
				page.setTranslationX(i * screenWidth);
				contentLayout.scrollTo(i * screenWidth, 0);
			}
		}
	}

	/** A touch outside the side menu closes it. */
	public void handleTouch() {
		// It toggles only when the menu is shown, so a touch on the page never opens the menu.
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
		// A page of the group is made when it is first brought in.
		if (pages != null && pages[position] == null) {
			pages[position] = createPage((ActionItem) pageItems.get(position));
			pages[position].setTranslationX(position * screenWidth);
			contentLayout.addView(pages[position]);
		}
		// For example, with a width of 1080, scrollX 0 and position 2, distance is 2160; animated,
		// PagedLoadTask gets 2160 and a step of 20, and a negative distance gets -20. An animated
		// request with distance 0, or made while loading is true, does nothing.
		int distance = position * contentLayout.getWidth() - contentLayout.getScrollX();
		if (animate && !loading && distance != 0) {
			new PagedLoadTask(this).execute(new Integer[] { Integer.valueOf(Math.abs(distance)), Integer.valueOf(distance < 0 ? -20 : 20) });
		} else if (!animate) {
			contentLayout.scrollBy(distance, 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// The page's callback runs first, then resultListener, and only then this screen's own
		// reaction to the request code.
		if (resultCallback != null) {
			resultCallback.onActivityResult(requestCode, resultCode, intent);
		}
		if (resultListener != null) {
			resultListener.onResult(resultCode);
		}
		// Only results for request code 60234 act on this screen: 1 finishes it, 6 sets result 2
		// for this screen's caller and then finishes, 2 asks the LoadListeners to reload, and any
		// other code is ignored.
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
		// The analytics session opens only when this string resource is "1"; onPause checks the
		// same resource, so starts and stops stay paired.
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
		// Only the first child of contentLayout is checked, so a map page that is not at index 0
		// is not paused here.
		if (contentLayout.getChildAt(0) instanceof CListMapView) {
			new MapViewPauser((CListMapView) contentLayout.getChildAt(0)).pause();
		}
	}

	// Receivers and coupons
	/** The page's part in this screen's results. */
	public ActivityResultCallback resultCallback;

	// Cart, checkout and payment
	/** Told the result of each screen this one started, and of this screen's end. */
	public ResultListener resultListener;
	/**
	 * Called on every finish, including those made by openScreen and onActivityResult, and always
	 * before the activity's own finish.
	 */
	public FinishListener finishListener;

	@Override
	public void finish() {
		if (finishListener != null) {
			finishListener.onFinish();
		}
		super.finish();
	}

	// Articles, web pages, HTML mode: the page's title and options menu.
	/** Fills the options menu for the page; null where the page has no menu. */
	public ContentMenuUpdater menuUpdater;

	/** Shows title in the title bar; an empty one leaves the action's title. */
	public void showTitle(String title, String subtitle) {
		titleView.setText(title == null || title.length() == 0 ? currentAction.title : title);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// With no updater the platform default decides; otherwise the updater fills the menu and
		// true is returned so that it shows.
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
		// FLAG_ACTIVITY_FORWARD_RESULT passes the new activity's result to this screen's caller,
		// and this screen finishes right away. The method returns null so that createPage adds no
		// page.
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

	// Image viewers, album, video, microblog, person and product detail.
	/** The size and placeholder of the images of a page that shows one image at a time. */
	public int imageWidth;
	public int imageHeight;
	public Bitmap options;
	/**
	 * Set once in onCreate; it is the unit of the group pages' offsets and scroll targets.
	 */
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
			// Because of the else-if, an object that is both a RefreshListener and an
			// ActionListener gets only onRefresh.
			if (listener instanceof RefreshListener) {
				((RefreshListener) listener).onRefresh();
			} else if (listener instanceof ActionListener) {
				((ActionListener) listener).refresh();
			}
		}
	}

	/** Opens a screen that is an activity of its own, with this one's extras and the item's URL, in place of this one. */
	private View openScreen(Class screen) {
		// The whole intent is copied, so ActionItem, InnerItem and the other extras travel along;
		// only "url" is replaced by currentAction's.
		Intent intent = new Intent(getIntent());
		intent.setClass(this, screen);
		intent.putExtra("url", currentAction.url);
		startActivity(intent);
		finish();
		return null;
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		// After every resume this screen becomes MyApplication's current activity, replacing
		// whichever screen held it before.
		MyApplication.currentActivity = this;
	}

	// Dynamic action forms: the state the page keeps over a rotation, the actions it runs
	// and the header of the file list.
	private StateSaver stateSaver;
	/** The page's state kept before the activity was recreated, or null. */
	public Bundle savedState;

	public void setStateSaver(StateSaver saver) {
		stateSaver = saver;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The page's state is saved in a nested bundle under "PageState", and only while a saver
		// is set; onRestoreInstanceState reads it back into savedState.
		if (stateSaver != null) {
			Bundle state = new Bundle();
			stateSaver.saveState(state);
			outState.putBundle("PageState", state);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// This runs after onCreate, so pages built there see savedState as null and must read it
		// later. It stays null when nothing was saved.
		savedState = savedInstanceState.getBundle("PageState");
		if (contentLayout.getChildAt(0) instanceof CListMapView) {
			new MapViewStateRestorer((CListMapView) contentLayout.getChildAt(0)).restoreState(savedInstanceState);
		}
	}

	/** Runs an action of the page. */
	public void perform(ActionItem item, SelectDialogListener listener) {
		// Runs the action through ActionDispatcher with this screen as the host, together with the
		// given group listener.
		ActionDispatcher.dispatch(this, item, listener);
	}

	/** Sets the title, where one is given. */
	public void setHeader(String title, View button) {
		if (title != null) {
			titleView.setText(title);
		}
	}

	// Content lists, favourites and shake.
	public Bitmap defaultAvatar;

	/** A grid's page has loaded: its title, if it has one, is the screen's. */
	public void onDataLoaded(GridPage page) {
		// page.title must not be null; an empty title leaves the current title in place.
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
		// All three placeholders share one decoded bitmap, made only for content-list pages; on
		// other pages they stay null unless a page sets them.
		defaultImage = defaultIcon = defaultAvatar = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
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
			// The favourites view is built empty and then bound to the "ListInfo" extra.
			CListView favorites = new CListView(this);
			favorites.bind(this, item, (FavoriteList) getIntent().getSerializableExtra("ListInfo"));
			return favorites;
		case 307:
			return new CShakeView(this, item);
		default:
			return null;
		}
	}

	// Orders after purchase
	/** The order that the screen shows. */
	public OrderGroup order;

	// Social and personal pages: the screen's height, and the pages of messages, friends'
	// activity, home pages and the account.
	public int screenHeight;

	/**
	 * A home page or the friends' activity comes loaded from its loader; opened by its action
	 * alone, its loader loads it into this screen.
	 */
	private View socialPage(ActionItem item) {
		// screenHeight is set only on the way to a social page; elsewhere it stays 0.
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		switch (item.type) {
		case 240:
			return new WeShopMessageHistroyListView(this, item);
		case 241:
			return new WeShopMessageLastListView(this);
		case 262:
			// With the list in the intent the page is built at once. Without it, the load task
			// gets contentLayout and match-parent parameters to fill later, and null is returned,
			// so onCreate adds nothing and builds no label strip.
			FriendDynamicList list = (FriendDynamicList) getIntent().getSerializableExtra("FriendDynamicList");
			if (list == null) {
				new FriendDynamicLoadTask(this, item, -1, null, contentLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)).execute();
				return null;
			}
			WeShopFriendDynamicView dynamics = new WeShopFriendDynamicView(this);
			dynamics.bind(this, list);
			return dynamics;
		case 200008:
			return new WeShopUserInfoView(this);
		// Of the types routed here, only 200009 reaches the default branch.
		default:
			PersonalCenterHome home = (PersonalCenterHome) getIntent().getSerializableExtra("HomePage");
			if (home == null) {
				new PersonalCenterLoadTask(this, item, -1, null, contentLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)).execute();
				return null;
			}
			WeShopPersonalCenterView center = new WeShopPersonalCenterView(this);
			center.bind(this, item, home);
			return center;
		}
	}

	// Shop browse: shop home, item page, comments.
	public ImageCache imageCache = new ImageCache((Bitmap) null);

	/** The shop home that the intent brings, or, without one, loads it into the page. */
	private View shopHome(ActionItem item) {
		ShopHomeIndex index = (ShopHomeIndex) getIntent().getSerializableExtra("ShopHomeIndex");
		if (index == null) {
			// Unlike the social loaders, this task is also given the group from the "InnerItem"
			// extra.
			new ShopHomeLoadTask(this, item, -1, (SelectDialogListener) getIntent().getSerializableExtra("InnerItem"), contentLayout,
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)).execute();
			return null;
		}
		WeShopShopHomeView view = new WeShopShopHomeView(this);
		view.bind(this, item, index);
		return view;
	}

	/** The item page that the intent brings, or, without one, loads it into the page. */
	private View itemPage(ActionItem item) {
		DetailData detail = (DetailData) getIntent().getSerializableExtra("WeShopItemInfo");
		if (detail == null) {
			new ItemDetailLoadTask(this, item, -1, (SelectDialogListener) getIntent().getSerializableExtra("InnerItem"), contentLayout,
					new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)).execute();
			return null;
		}
		WeShopDetailPageView view = new WeShopDetailPageView(this);
		view.bind(this, item, detail);
		return view;
	}

	/** Closes the panel of the group's other actions. */
	public void dismissPopup() {
		// It dismisses only a panel that exists and is showing, so it is harmless to call when
		// there is no group or the panel is closed.
		if (panel != null && panel.isShowing()) {
			panel.dismiss();
		}
	}
}
