/*
 * Builds an item's page from a DetailData in bind, which must run after the constructor because
 * every field is set there and the static accessors read those fields. bind fills the gallery,
 * title, price, quantity picker, favourites, links, entry, tabs and comment preview, and hides
 * each part whose data is missing. Last it shows tab 0, hands the detail to
 * DetailTaskStarter.onRefresh and, for more than one picture, starts a daemon thread that runs
 * GalleryAutoScrollRunnable. Listener classes each receive the view and change its state, such as
 * the reply target and the image and preload tasks, through the static getters and setters. When
 * the view leaves its window it hands itself to CancelRequestsCallback.stop.
 */
package kjt.client3581585.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.component.AutoGallery;
import kjt.client3581585.component.MyRange;

import unnamed.AlbumItemClickListener;
import unnamed.ActionItem;
import unnamed.GalleryAutoScrollRunnable;
import unnamed.CancelRequestsCallback;
import unnamed.ConsultClickListener;
import unnamed.DetailClickListener;
import unnamed.DetailData;
import unnamed.DetailEntry;
import unnamed.DetailItemAdapter;
import unnamed.DetailTaskStarter;
import unnamed.FavoriteClickListener;
import unnamed.FirstLinkClickListener;
import unnamed.FirstTabClickListener;
import unnamed.FavoriteUserAdapter;
import unnamed.ImageLoadTask;
import unnamed.ItemLink;
import unnamed.LoadingDialog;
import unnamed.PictureAdapter;
import unnamed.PicturesClickListener;
import unnamed.PreloadTask;
import unnamed.PriceUpdateListener;
import unnamed.CommentSendClickListener;
import unnamed.SecondLinkClickListener;
import unnamed.SecondTabClickListener;
import unnamed.ShareClickListener;
import unnamed.MoreCommentsClickListener;

/**
 * An item's page: its pictures, title, price and the quantity that gives the total, its links
 * and entries, favourites, share and consult, and a preview of its comments with a box to add
 * one. Two tabs show its description pictures and its description text.
 */
public class WeShopDetailPageView extends ScrollView {
	private BaseActivity activity;
	private ActionItem request;
	private DetailData detail;
	/**
	 * Bound to the looper of the thread that constructs the view, so posted work runs there.
	 */
	private Handler uiHandler = new Handler();
	private LoadingDialog progressDialog;
	private AutoGallery gallery;
	private MyRange quantityPicker;
	private TextView totalPriceText;
	private TextView favoriteCountText;
	private ImageView favoriteIcon;
	private View favoriteLayout;
	private GridView favoriteGrid;
	private View moreFavoritesView;
	private FavoriteUserAdapter favoriteAdapter;
	private ListView commentList;
	private DetailItemAdapter commentAdapter;
	private EditText commentInput;
	private LinearLayout imageTarget;
	/**
	 * Indexed by tab number; bind fills it in the order comments, pictures, description.
	 */
	private View[] tabPanels;
	/**
	 * Starts at 0, so the setTab(0) at the end of bind leaves the comment panel showing.
	 */
	private int tab;
	private ImageLoadTask imageLoadTask;
	private PreloadTask preloadTask;
	private String replyPrefix;
	/**
	 * Reply target for a comment; both ids are 0 until a listener sets them.
	 */
	private long replyCommentId;
	private long replyUserId;
	/**
	 * Flags set by other classes through the static setters; this class only stores them.
	 */
	private boolean scrollingBack;
	private boolean userScrolling;

	public WeShopDetailPageView(Context context) {
		super(context);
	}

	/**
	 * Call once, on the UI thread, before any listener or accessor uses the view; the layout is
	 * inflated into the view here, not in the constructor.
	 */
	public void bind(BaseActivity activity, ActionItem request, DetailData detail) {
		this.activity = activity;
		this.request = request;
		this.detail = detail;
		inflate(activity, R.layout.weshop_detail_page, this);
		progressDialog = LoadingDialog.create(activity);
		gallery = new AutoGallery(activity);
		// Gallery pages come straight from the item's picture list; taps on them go to
		// AlbumItemClickListener.
		gallery.setAdapter(new PictureAdapter(activity, detail.item.pictures));
		gallery.setOnItemClickListener(new AlbumItemClickListener(this));
		((FrameLayout) findViewById(R.id.detail_gallery_frame)).addView(gallery);
		((TextView) findViewById(R.id.detail_title)).setText(detail.item.title);
		((TextView) findViewById(R.id.detail_price)).setText(detail.item.priceInfo.format());
		quantityPicker = new MyRange(activity);
		quantityPicker.setChangeListener(new PriceUpdateListener(this));
		((FrameLayout) findViewById(R.id.detail_range_frame)).addView(quantityPicker);
		totalPriceText = (TextView) findViewById(R.id.detail_total);
		// The total starts equal to the formatted unit price, the same text as the price line.
		totalPriceText.setText(detail.item.priceInfo.format());
		favoriteIcon = (ImageView) findViewById(R.id.detail_favorite_icon);
		// The icon reflects the favorited flag as loaded; this method does not change the flag.
		favoriteIcon.setImageResource(detail.item.favorited ? R.drawable.detail_fav_on : R.drawable.detail_fav_off);
		favoriteIcon.setOnClickListener(new FavoriteClickListener(this));
		favoriteCountText = (TextView) findViewById(R.id.detail_favorite_count);
		favoriteLayout = findViewById(R.id.detail_favorite_layout);
		favoriteGrid = (GridView) findViewById(R.id.detail_favorite_grid);
		moreFavoritesView = findViewById(R.id.detail_more_favorites);
		// The count shown comes from favoriteCount, not from the size of the favoriteUsers list.
		updateFavoriteCount(this);
		// With no favourite users, the whole favourite block is hidden and favoriteAdapter stays
		// null.
		if (detail.item.favoriteUsers.size() > 0) {
			setFavoriteAdapter(this, new FavoriteUserAdapter(this, detail.item.favoriteUsers));
			favoriteGrid.setAdapter(getFavoriteAdapter(this));
			// The "more" row depends on the full count, not on the grid's rows: a count of 7 shows
			// it and a count of 6 hides it.
			moreFavoritesView.setVisibility(detail.item.favoriteCount > 6 ? VISIBLE : GONE);
		} else {
			favoriteLayout.setVisibility(GONE);
		}
		findViewById(R.id.detail_share).setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.detail_consult).setOnClickListener(new ConsultClickListener(this));
		findViewById(R.id.detail_pictures).setOnClickListener(new PicturesClickListener(this));
		// Each link shows only if its index exists: with one link in the list, link 1 shows and
		// link 2 is hidden.
		showLink(R.id.detail_link1, 0, new FirstLinkClickListener(this));
		showLink(R.id.detail_link2, 1, new SecondLinkClickListener(this));
		TextView entry = (TextView) findViewById(R.id.detail_entry);
		// The entry button uses index 2, so it needs at least three entries; with two or fewer it
		// is hidden.
		if (detail.entries.size() > 2) {
			entry.setText(((DetailEntry) detail.entries.get(2)).title);
			entry.setOnClickListener(new DetailClickListener(this));
		} else {
			entry.setVisibility(GONE);
		}
		findViewById(R.id.detail_tab1).setOnClickListener(new FirstTabClickListener(this));
		findViewById(R.id.detail_tab2).setOnClickListener(new SecondTabClickListener(this));
		// The array order is the tab numbering. detail_images is both panel 1 and imageTarget,
		// where the description pictures go.
		tabPanels = new View[] { findViewById(R.id.detail_comment_panel), findViewById(R.id.detail_images), findViewById(R.id.detail_description) };
		((TextView) findViewById(R.id.detail_description)).setText(detail.item.description);
		imageTarget = (LinearLayout) findViewById(R.id.detail_images);
		// The AT_MOST height makes the list measure every row. Shifting MAX_VALUE right by 2 keeps
		// the size within the 30 bits that MeasureSpec keeps for a size.
		commentList = new ListView(activity) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// Inside the page's scroll view the list shows all of its few rows.
				super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
			}
		};
		((FrameLayout) findViewById(R.id.detail_comment_frame)).addView(commentList);
		// Without comments the list is hidden and commentAdapter stays null, so users of
		// getCommentAdapter must allow for null.
		if (detail.commentSection.comments.size() > 0) {
			commentAdapter = new DetailItemAdapter(this, detail.commentSection.comments);
			commentList.setAdapter(commentAdapter);
		} else {
			commentList.setVisibility(GONE);
		}
		commentInput = (EditText) findViewById(R.id.detail_comment_input);
		findViewById(R.id.detail_comment_send).setOnClickListener(new CommentSendClickListener(this));
		findViewById(R.id.detail_more_comments).setOnClickListener(new MoreCommentsClickListener(this));
		setTab(0);
		// Runs after all views are set up, so tasks started here find them in place.
		new DetailTaskStarter(this, detail).onRefresh();
		if (detail.item.pictures.size() > 1) {
			Thread autoScroll = new Thread(new GalleryAutoScrollRunnable(this));
			// As a daemon, the scroll thread does not keep the process alive; it starts only when
			// there is more than one picture to cycle through.
			autoScroll.setDaemon(true);
			autoScroll.start();
		}
	}

	private void showLink(int id, int index, View.OnClickListener listener) {
		TextView link = (TextView) findViewById(id);
		// Index is zero-based, so the list must hold more than index items.
		if (detail.links.size() > index) {
			link.setText(((ItemLink) detail.links.get(index)).title);
			link.setOnClickListener(listener);
		} else {
			link.setVisibility(GONE);
		}
	}

	/** Shows panel tab: 0 the comments, 1 the description pictures, 2 the description. A tab's
	 * button tapped again goes back to the comments. */
	public void setTab(int tab) {
		// Tapping the current tab toggles back to 0. From 0, setTab(1) gives 1; setTab(1) again
		// gives 0; then setTab(2) gives 2.
		this.tab = this.tab == tab ? 0 : tab;
		// Exactly one panel is visible afterwards: the one at this.tab, and the rest are GONE.
		for (int i = 0; i < tabPanels.length; i++) {
			tabPanels[i].setVisibility(i == this.tab ? VISIBLE : GONE);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Called after super, each time the view is detached from its window.
		new CancelRequestsCallback(this).stop();
	}

	/** Shows the number of users who favourited the item. */
	public static void updateFavoriteCount(WeShopDetailPageView view) {
		// Reads favoriteCount from the item model, so that value must be changed before this is
		// called to show a new count.
		view.favoriteCountText.setText(String.valueOf(view.detail.item.favoriteCount));
	}

	/**
	 * The view argument is not used; the toast uses the given activity.
	 */
	public static void showMessage(WeShopDetailPageView view, BaseActivity activity, String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	public static BaseActivity getActivity(WeShopDetailPageView view) {
		return view.activity;
	}

	/**
	 * Returns the same field as getActivity.
	 */
	public static BaseActivity accessActivity(WeShopDetailPageView view) {
		return view.activity;
	}

	public static DetailData getDetail(WeShopDetailPageView view) {
		return view.detail;
	}

	/**
	 * Returns the same field as getDetail.
	 */
	public static DetailData accessDetail(WeShopDetailPageView view) {
		return view.detail;
	}

	public static long getItemId(WeShopDetailPageView view) {
		return view.detail.item.id;
	}

	/** The page's own action, which the share screen shares. */
	public static ActionItem getShareAction(WeShopDetailPageView view) {
		return view.request;
	}

	public static Handler getUiHandler(WeShopDetailPageView view) {
		return view.uiHandler;
	}

	public static LoadingDialog getProgressDialog(WeShopDetailPageView view) {
		return view.progressDialog;
	}

	public static InputMethodManager getInputMethodManager(WeShopDetailPageView view) {
		return (InputMethodManager) view.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public static AutoGallery getGallery(WeShopDetailPageView view) {
		return view.gallery;
	}

	public static MyRange getQuantityPicker(WeShopDetailPageView view) {
		return view.quantityPicker;
	}

	public static double getUnitPrice(WeShopDetailPageView view) {
		// The raw unit price as a number; the price line and the starting total use the formatted
		// text instead.
		return view.detail.item.priceInfo.price;
	}

	public static TextView getTotalPriceText(WeShopDetailPageView view) {
		return view.totalPriceText;
	}

	public static ImageView getFavoriteIcon(WeShopDetailPageView view) {
		return view.favoriteIcon;
	}

	public static View getFavoriteLayout(WeShopDetailPageView view) {
		return view.favoriteLayout;
	}

	public static GridView getFavoriteGrid(WeShopDetailPageView view) {
		return view.favoriteGrid;
	}

	public static View getMoreFavoritesView(WeShopDetailPageView view) {
		return view.moreFavoritesView;
	}

	public static FavoriteUserAdapter getFavoriteAdapter(WeShopDetailPageView view) {
		return view.favoriteAdapter;
	}

	public static FavoriteUserAdapter setFavoriteAdapter(WeShopDetailPageView view, FavoriteUserAdapter favoriteAdapter) {
		view.favoriteAdapter = favoriteAdapter;
		return favoriteAdapter;
	}

	public static ListView getCommentList(WeShopDetailPageView view) {
		return view.commentList;
	}

	public static DetailItemAdapter getCommentAdapter(WeShopDetailPageView view) {
		return view.commentAdapter;
	}

	public static DetailItemAdapter setCommentAdapter(WeShopDetailPageView view, DetailItemAdapter commentAdapter) {
		view.commentAdapter = commentAdapter;
		return commentAdapter;
	}

	public static EditText getCommentInput(WeShopDetailPageView view) {
		return view.commentInput;
	}

	public static LinearLayout getImageTarget(WeShopDetailPageView view) {
		return view.imageTarget;
	}

	public static ImageLoadTask getImageLoadTask(WeShopDetailPageView view) {
		return view.imageLoadTask;
	}

	public static ImageLoadTask setImageLoadTask(WeShopDetailPageView view, ImageLoadTask imageLoadTask) {
		view.imageLoadTask = imageLoadTask;
		return imageLoadTask;
	}

	public static PreloadTask getPreloadTask(WeShopDetailPageView view) {
		return view.preloadTask;
	}

	public static PreloadTask setPreloadTask(WeShopDetailPageView view, PreloadTask preloadTask) {
		view.preloadTask = preloadTask;
		return preloadTask;
	}

	public static String getReplyPrefix(WeShopDetailPageView view) {
		return view.replyPrefix;
	}

	public static String setReplyPrefix(WeShopDetailPageView view, String replyPrefix) {
		view.replyPrefix = replyPrefix;
		return replyPrefix;
	}

	public static long getReplyCommentId(WeShopDetailPageView view) {
		return view.replyCommentId;
	}

	public static long setReplyCommentId(WeShopDetailPageView view, long replyCommentId) {
		view.replyCommentId = replyCommentId;
		return replyCommentId;
	}

	public static long getReplyUserId(WeShopDetailPageView view) {
		return view.replyUserId;
	}

	public static long setReplyUserId(WeShopDetailPageView view, long replyUserId) {
		view.replyUserId = replyUserId;
		return replyUserId;
	}

	public static boolean isScrollingBack(WeShopDetailPageView view) {
		return view.scrollingBack;
	}

	public static boolean setScrollingBack(WeShopDetailPageView view, boolean scrollingBack) {
		view.scrollingBack = scrollingBack;
		return scrollingBack;
	}

	public static boolean setUserScrolling(WeShopDetailPageView view, boolean userScrolling) {
		view.userScrolling = userScrolling;
		return userScrolling;
	}
}
