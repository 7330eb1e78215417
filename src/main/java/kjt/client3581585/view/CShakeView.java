/*
 * Inflates the shake layout, keeps the tip view, the result view and four per-type layouts, and
 * wires a detector, shaker, sound player and UI task that each hold this view. A shake leads to
 * startShake, which marks the view busy and runs ShakeLoadTask on a new thread. Results come back
 * through setResult and setItem, and setLoading(false) then reveals the layout that matches the
 * item's type. A failure clears the busy flag and posts a dialog task to the handler. Helper
 * classes reach every private field through the static getters.
 */
package kjt.client3581585.view;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import unnamed.ActionItem;
import unnamed.ListItem;
import unnamed.ListResult;
import unnamed.ShakeDetector;
import unnamed.ShakeErrorDialogTask;
import unnamed.ShakeLoadTask;
import unnamed.ShakeRefreshCallback;
import unnamed.ShakeStopCallback;
import unnamed.ShakeUiUpdateTask;
import unnamed.ShakeViewController;
import unnamed.Shaker;
import unnamed.SoundPlayer;

/**
 * Shake: a shake of the phone plays a sound and loads one random item from the action's URL,
 * shown by its type (11 app, 12 user, 18 and 19 card). A tap opens it.
 */
public class CShakeView extends FrameLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	/**
	 * Bound to the thread that builds the view, so tasks posted from the load thread run there.
	 */
	private Handler handler = new Handler();
	private ShakeDetector controller;
	private Shaker shaker;
	private SoundPlayer soundPlayer;
	private ShakeUiUpdateTask uiTask = new ShakeUiUpdateTask(this);
	private Animation shakeAnimation;
	private ListResult result;
	private ListItem item;
	/**
	 * Copied from the item's detail type in setItem; 11, 12, 18 and 19 each have a layout, and any
	 * other value shows none of them.
	 */
	private int type;
	/**
	 * True from startShake until setLoading(false) or showError; isBusy reports it.
	 */
	private boolean loading;
	private int iconSize;
	private View tipView, resultView, layout11, layout12, layout18, layout19;
	private ShakeStopCallback stopCallback = new ShakeStopCallback(this);

	public CShakeView(BaseActivity activity, ActionItem actionItem) {
		super(activity);
		this.activity = activity;
		this.actionItem = actionItem;
		LayoutInflater.from(activity).inflate(R.layout.shake_view, this);
		tipView = findViewById(R.id.shake_tip);
		resultView = findViewById(R.id.shake_result);
		layout11 = findViewById(R.id.shake_app);
		layout12 = findViewById(R.id.shake_user);
		layout18 = findViewById(R.id.shake_card);
		layout19 = findViewById(R.id.shake_thumb_card);
		// The icon edge is a sixth of the screen width, e.g. a 1080 px wide screen gives 180 px.
		iconSize = activity.getResources().getDisplayMetrics().widthPixels / 6;
		soundPlayer = new SoundPlayer(activity);
		shaker = new Shaker(this);
		controller = new ShakeDetector(activity, new ShakeViewController(this));
		// Sways 20 px left and right: one 100 ms run plus 3 reversed repeats makes four swings,
		// 400 ms in all.
		shakeAnimation = new TranslateAnimation(-20, 20, 0, 0);
		shakeAnimation.setDuration(100);
		shakeAnimation.setRepeatCount(3);
		shakeAnimation.setRepeatMode(Animation.REVERSE);
		// Runs last, after every field it could reach through the getters has been set.
		new ShakeRefreshCallback(this).refresh();
	}

	@Override
	protected void onDetachedFromWindow() {
		// The stop callback runs each time the view leaves the window, before the framework's own
		// detach handling.
		stopCallback.stop();
		super.onDetachedFromWindow();
	}

	/** Loads a random item off the UI thread. */
	public void startShake() {
		// Set before the thread starts, so an isBusy check made right after this call already sees
		// the load.
		loading = true;
		new Thread(new ShakeLoadTask(this)).start();
	}

	/** Hides the item shown and loads another. */
	public void resetShake() {
		// The old result is hidden first so it is not on screen while the next item loads.
		resultView.setVisibility(View.GONE);
		startShake();
	}

	/** The load failed: the warning shows. */
	public void showError() {
		loading = false;
		// Posted rather than shown here, so the dialog runs on the handler's thread whichever
		// thread calls this.
		handler.post(new ShakeErrorDialogTask(this));
	}

	public static boolean setLoading(CShakeView view, boolean loading) {
		view.loading = loading;
		// Only the end of a load touches the layouts; starting a load leaves the last item's
		// layout as it was.
		if (!loading) {
			// The loaded item shows in the layout of its type.
			view.layout11.setVisibility(view.type == 11 ? View.VISIBLE : View.GONE);
			view.layout12.setVisibility(view.type == 12 ? View.VISIBLE : View.GONE);
			view.layout18.setVisibility(view.type == 18 ? View.VISIBLE : View.GONE);
			view.layout19.setVisibility(view.type == 19 ? View.VISIBLE : View.GONE);
		}
		return loading;
	}

	public static boolean isBusy(CShakeView view) {
		return view.loading;
	}

	public static ListResult setResult(CShakeView view, ListResult result) {
		return view.result = result;
	}

	public static ListResult getResult(CShakeView view) {
		return view.result;
	}

	public static ListItem setItem(CShakeView view, ListItem item) {
		// The type is taken from the item before it is stored, so getType always matches the item
		// given last.
		view.type = item.detail.type;
		return view.item = item;
	}

	public static ListItem getItem(CShakeView view) {
		return view.item;
	}

	public static int getType(CShakeView view) {
		return view.type;
	}

	/**
	 * Same value as getType.
	 */
	public static int getShakeType(CShakeView view) {
		return view.type;
	}

	public static BaseActivity getActivity(CShakeView view) {
		return view.activity;
	}

	public static String getUrl(CShakeView view) {
		return view.actionItem.url;
	}

	public static int getIconSize(CShakeView view) {
		return view.iconSize;
	}

	public static Handler getHandler(CShakeView view) {
		return view.handler;
	}

	public static ShakeUiUpdateTask getUiTask(CShakeView view) {
		return view.uiTask;
	}

	public static ShakeDetector getController(CShakeView view) {
		return view.controller;
	}

	public static Shaker getShaker(CShakeView view) {
		return view.shaker;
	}

	public static SoundPlayer getSoundPlayer(CShakeView view) {
		return view.soundPlayer;
	}

	public static Animation getShakeAnimation(CShakeView view) {
		return view.shakeAnimation;
	}

	public static View getTipView(CShakeView view) {
		return view.tipView;
	}

	public static View getResultView(CShakeView view) {
		return view.resultView;
	}

	/**
	 * Same view as getResultView.
	 */
	public static View getContainerView(CShakeView view) {
		return view.resultView;
	}

	public static View getAnimView11(CShakeView view) {
		return view.layout11;
	}

	public static View getAnimView12(CShakeView view) {
		return view.layout12;
	}

	public static View getAnimView18(CShakeView view) {
		return view.layout18;
	}

	public static View getAnimView19(CShakeView view) {
		return view.layout19;
	}

	/**
	 * This and the other child lookups below search the view tree on every call instead of holding
	 * a field.
	 */
	public static ImageView getIconView(CShakeView view) {
		return (ImageView) view.findViewById(R.id.shake_app_icon);
	}

	public static TextView getTitleView(CShakeView view) {
		return (TextView) view.findViewById(R.id.shake_app_name);
	}

	public static TextView getPriceView(CShakeView view) {
		return (TextView) view.findViewById(R.id.shake_app_price);
	}

	public static Button getActionButton(CShakeView view) {
		return (Button) view.findViewById(R.id.shake_app_open);
	}

	public static ImageView getImageView(CShakeView view) {
		return (ImageView) view.findViewById(R.id.shake_user_avatar);
	}

	public static TextView getLabelView(CShakeView view) {
		return (TextView) view.findViewById(R.id.shake_user_label);
	}

	public static TextView getNameView(CShakeView view) {
		return (TextView) view.findViewById(R.id.shake_user_name);
	}

	public static ImageView getExtraView(CShakeView view) {
		return (ImageView) view.findViewById(R.id.shake_user_image);
	}

	/**
	 * Same view as getAnimView12.
	 */
	public static View getRowView(CShakeView view) {
		return view.layout12;
	}

	public static ImageView getBannerView(CShakeView view) {
		return (ImageView) view.findViewById(R.id.shake_card_banner);
	}

	public static TextView getHeadlineView(CShakeView view) {
		return (TextView) view.findViewById(R.id.shake_card_title);
	}

	public static ImageView getStatusIcon(CShakeView view) {
		return (ImageView) view.findViewById(R.id.shake_card_status);
	}

	public static TextView getSubtitleView(CShakeView view) {
		return (TextView) view.findViewById(R.id.shake_card_subtitle);
	}

	public static TextView getFooterView(CShakeView view) {
		return (TextView) view.findViewById(R.id.shake_card_footer);
	}

	public static Button getCardButton(CShakeView view) {
		return (Button) view.findViewById(R.id.shake_card_open);
	}

	public static ImageView getThumbView(CShakeView view) {
		return (ImageView) view.findViewById(R.id.shake_thumb);
	}

	/**
	 * Same view as getAnimView19.
	 */
	public static View getDetailView(CShakeView view) {
		return view.layout19;
	}
}
