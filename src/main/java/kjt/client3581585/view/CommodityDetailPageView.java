/*
 * Inflates the product page, keeps every child view in a field and starts loading as soon as it is
 * built. CommodityLoadTask runs on a new thread and hands the product to setUI, which records the
 * four button actions and posts CommodityBindUiTask to the handler to fill the views; a failed
 * reply goes to showError instead. Two callbacks are added to the activity's listeners, and the
 * retry path reuses the same load runnable. The static getters and setters are how those helper
 * classes read and write the private state.
 */
package kjt.client3581585.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;

import unnamed.ActionItem;
import unnamed.ActionItemGroup;
import unnamed.ActionSheetClickListener;
import unnamed.CommodityBindUiTask;
import unnamed.CommodityDetailsCallback;
import unnamed.CommodityInfo;
import unnamed.CommodityLoadTask;
import unnamed.CommodityRefreshCallback;
import unnamed.CommodityResult;
import unnamed.LoadingDialog;

/**
 * 商品详情：图片、标题、价格、按钮、排行和相册，数据从服务器读取
 */
public class CommodityDetailPageView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	/**
	 * Starts as the same item as actionItem, with its own getter.
	 */
	private ActionItem request;
	private CommodityResult result;
	private LoadingDialog progressDialog;
	private Handler handler = new Handler();
	/**
	 * Read by startLoad, cleared by setUI and showError, and set to true only through setLoading.
	 */
	private boolean loading = false;
	/**
	 * One runnable for the life of the view: every load and retry starts a new thread on this same
	 * object.
	 */
	private Runnable loadRunnable = new CommodityLoadTask(this);
	private String[] picList;
	private String title, subtitle, company, tag;
	private ArrayList bannerEntries = new ArrayList();
	/**
	 * The actions behind the special, second-block, sale and rank buttons; null until a load
	 * succeeds, and the special and sale ones are null when the product lacks that button.
	 */
	private ActionItem firstAction, secondAction, thirdAction, fourthAction;
	private ImageView iconView, rankIcon, rankImage;
	private ImageButton shareButton;
	private TextView titleView, subtitleView, companyView, priceView, labelView, nameView, tagView;
	private TextView specialText, block2Title, block2Subtitle, block2Footer, saleText, rankTitle, rankButton;
	private View specialView, block2Container, saleView, rankContainer, albumContainer;
	private ListView albumList;

	public CommodityDetailPageView(BaseActivity activity, ActionItem item) {
		super(activity);
		inflate(activity, R.layout.commodity_detail_page, this);
		this.activity = activity;
		this.actionItem = item;
		this.request = item;
		iconView = (ImageView) findViewById(R.id.commodity_icon);
		shareButton = (ImageButton) findViewById(R.id.commodity_share);
		titleView = (TextView) findViewById(R.id.commodity_display_title);
		subtitleView = (TextView) findViewById(R.id.commodity_subtitle);
		companyView = (TextView) findViewById(R.id.commodity_company);
		priceView = (TextView) findViewById(R.id.commodity_price);
		labelView = (TextView) findViewById(R.id.commodity_label);
		nameView = (TextView) findViewById(R.id.commodity_name);
		tagView = (TextView) findViewById(R.id.commodity_tag);
		specialView = findViewById(R.id.commodity_special);
		specialText = (TextView) findViewById(R.id.commodity_special_text);
		block2Container = findViewById(R.id.commodity_block2);
		block2Title = (TextView) findViewById(R.id.commodity_block2_title);
		block2Subtitle = (TextView) findViewById(R.id.commodity_block2_subtitle);
		block2Footer = (TextView) findViewById(R.id.commodity_block2_footer);
		saleView = findViewById(R.id.commodity_sale);
		saleText = (TextView) findViewById(R.id.commodity_sale_text);
		rankContainer = findViewById(R.id.commodity_rank);
		rankImage = (ImageView) findViewById(R.id.commodity_rank_image);
		rankIcon = (ImageView) findViewById(R.id.commodity_rank_icon);
		rankTitle = (TextView) findViewById(R.id.commodity_rank_title);
		rankButton = (TextView) findViewById(R.id.commodity_rank_button);
		albumContainer = findViewById(R.id.commodity_albums);
		albumList = (ListView) findViewById(R.id.commodity_album_list);
		// Made before startLoad below, which shows it.
		progressDialog = LoadingDialog.create(activity);
		// Each construction adds two more listeners to the activity; nothing in this class removes
		// them.
		activity.addListener(new CommodityRefreshCallback(this));
		activity.addListener(new CommodityDetailsCallback(this));
		// Loading starts at once, from inside the constructor.
		startLoad(this, activity);
	}

	/** Shows the progress and loads on a new thread, unless a load runs. */
	public static void startLoad(CommodityDetailPageView view, BaseActivity activity) {
		// Skips only when loading is already true; the flag is not raised here, so whether a
		// second call is blocked depends on setLoading being called during the load.
		if (!view.loading) {
			view.progressDialog.show();
			// A new thread each time; the dialog is shown first, on the calling thread.
			new Thread(view.loadRunnable).start();
		}
	}

	/** Takes the loaded product's actions and binds it on the UI thread; callable from the loading thread. */
	public void setUI(BaseActivity activity, CommodityInfo info) {
		// A null info keeps the actions from the previous load, but still clears loading and posts
		// the bind task with null.
		if (info != null) {
			// The special and sale buttons are optional, so their actions fall back to null; the
			// second block and the rank are read without a check and must be present.
			firstAction = info.product.specialButton == null ? null : info.product.specialButton.action;
			secondAction = info.block2.action;
			thirdAction = info.sale.button == null ? null : info.sale.button.action;
			fourthAction = info.rank.action;
		}
		// Cleared before the post, so a new load can start while the bind is still waiting on the
		// UI thread.
		loading = false;
		// Views are touched only inside the posted task, on the handler's thread.
		handler.post(new CommodityBindUiTask(this, info, activity));
	}

	/** A failed reply: its message with its actions, a retry unless it is disabled, and cancel. */
	public void showError(BaseActivity activity, ActionItemGroup status) {
		loading = false;
		progressDialog.dismiss();
		// The second argument is true for every error shown here; the labels come back as one
		// array used for the dialog rows.
		CharSequence[] items = status.labels(activity, true);
		// The listener gets the same array, so a tapped row index maps to the label it was shown
		// with.
		new AlertDialog.Builder(activity).setTitle(status.message)
				.setItems(items, new ActionSheetClickListener(this, status, activity, items)).show();
	}

	public static BaseActivity getActivity(CommodityDetailPageView view) { return view.activity; }
	public static ActionItem getActionItem(CommodityDetailPageView view) { return view.actionItem; }
	public static ActionItem getRequest(CommodityDetailPageView view) { return view.request; }
	public static CommodityResult getResult(CommodityDetailPageView view) { return view.result; }
	/**
	 * Stored by the helper classes; this class only hands it back through getResult.
	 */
	public static CommodityResult setResult(CommodityDetailPageView view, CommodityResult result) { view.result = result; return result; }
	public static LoadingDialog getProgressDialog(CommodityDetailPageView view) { return view.progressDialog; }
	public static Handler getHandler(CommodityDetailPageView view) { return view.handler; }
	public static boolean isLoading(CommodityDetailPageView view) { return view.loading; }
	public static boolean setLoading(CommodityDetailPageView view, boolean loading) { view.loading = loading; return loading; }
	public static Runnable getLoadRunnable(CommodityDetailPageView view) { return view.loadRunnable; }
	/**
	 * Same runnable as getLoadRunnable, so a retry reruns the whole load.
	 */
	public static Runnable getRetryTask(CommodityDetailPageView view) { return view.loadRunnable; }
	public static String[] getPicList(CommodityDetailPageView view) { return view.picList; }
	public static String[] setPicList(CommodityDetailPageView view, String[] picList) { view.picList = picList; return picList; }
	public static String setTitle(CommodityDetailPageView view, String title) { view.title = title; return title; }
	public static String setSubtitle(CommodityDetailPageView view, String subtitle) { view.subtitle = subtitle; return subtitle; }
	public static String setCompany(CommodityDetailPageView view, String company) { view.company = company; return company; }
	public static String setTag(CommodityDetailPageView view, String tag) { view.tag = tag; return tag; }
	public static ArrayList getBannerEntries(CommodityDetailPageView view) { return view.bannerEntries; }
	/**
	 * Replaces the list object, not its contents; getBannerEntries then returns the new list.
	 */
	public static ArrayList setBanners(CommodityDetailPageView view, ArrayList banners) { view.bannerEntries = banners; return banners; }
	/**
	 * These four and the aliases below return the actions saved by setUI.
	 */
	public static ActionItem getFirstAction(CommodityDetailPageView view) { return view.firstAction; }
	public static ActionItem getSecondAction(CommodityDetailPageView view) { return view.secondAction; }
	public static ActionItem getThirdAction(CommodityDetailPageView view) { return view.thirdAction; }
	public static ActionItem getFourthAction(CommodityDetailPageView view) { return view.fourthAction; }
	/** The side button, the second block, the sale button and the rank button each work when they have an action. */
	public static ActionItem getSpecialTag(CommodityDetailPageView view) { return view.firstAction; }
	public static ActionItem getBlock2Button(CommodityDetailPageView view) { return view.secondAction; }
	public static ActionItem getSaleTag(CommodityDetailPageView view) { return view.thirdAction; }
	public static ActionItem getRankButtonTag(CommodityDetailPageView view) { return view.fourthAction; }
	/**
	 * The view getters return the children found once in the constructor.
	 */
	public static ImageView getIconView(CommodityDetailPageView view) { return view.iconView; }
	public static ImageButton getShareButton(CommodityDetailPageView view) { return view.shareButton; }
	public static TextView getTitleView(CommodityDetailPageView view) { return view.titleView; }
	public static TextView getSubtitleView(CommodityDetailPageView view) { return view.subtitleView; }
	public static TextView getCompanyView(CommodityDetailPageView view) { return view.companyView; }
	public static TextView getPriceView(CommodityDetailPageView view) { return view.priceView; }
	public static TextView getLabelView(CommodityDetailPageView view) { return view.labelView; }
	public static TextView getNameView(CommodityDetailPageView view) { return view.nameView; }
	public static TextView getTagView(CommodityDetailPageView view) { return view.tagView; }
	public static View getSpecialView(CommodityDetailPageView view) { return view.specialView; }
	public static TextView getSpecialText(CommodityDetailPageView view) { return view.specialText; }
	public static View getBlock2Container(CommodityDetailPageView view) { return view.block2Container; }
	public static TextView getBlock2Title(CommodityDetailPageView view) { return view.block2Title; }
	public static TextView getBlock2Subtitle(CommodityDetailPageView view) { return view.block2Subtitle; }
	public static TextView getBlock2Footer(CommodityDetailPageView view) { return view.block2Footer; }
	public static View getSaleView(CommodityDetailPageView view) { return view.saleView; }
	public static TextView getSaleText(CommodityDetailPageView view) { return view.saleText; }
	public static View getRankContainer(CommodityDetailPageView view) { return view.rankContainer; }
	public static ImageView getRankImage(CommodityDetailPageView view) { return view.rankImage; }
	public static ImageView getRankIcon(CommodityDetailPageView view) { return view.rankIcon; }
	public static TextView getRankTitle(CommodityDetailPageView view) { return view.rankTitle; }
	public static TextView getRankButton(CommodityDetailPageView view) { return view.rankButton; }
	public static View getAlbumContainer(CommodityDetailPageView view) { return view.albumContainer; }
	public static ListView getAlbumList(CommodityDetailPageView view) { return view.albumList; }
}
