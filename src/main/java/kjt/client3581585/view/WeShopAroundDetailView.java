/*
 * Lays out a nearby shop's detail page in code: a scroll view holding a vertical column with an
 * image, eight text rows and a web view, each given a resource id. The single-context constructor
 * only builds the views. bind attaches the shop and activity, sets up the web view's script,
 * clients and download handling, fills the phone row with its dial listener, and posts a
 * ShopDetailUpdater to the activity's handler to fill the rest. Helper classes read the views and
 * the shop through the static accessors.
 */
package kjt.client3581585.view;

import android.content.Context;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.MyApplication;
import kjt.client3581585.R;
import unnamed.ShopDownloadConfirmListener;
import unnamed.JsAlertChromeClient;
import unnamed.ShopDetailUpdater;
import unnamed.ShopInfo;
import unnamed.ShopWebViewClient;
import unnamed.WeShopAroundDialClickListener;

/**
 * A nearby shop (type 281): image, name, discount, hours, address, phone, texts and the shop's
 * web part.
 */
public class WeShopAroundDetailView extends ScrollView {
	/**
	 * Null until bind runs; the single-context constructor leaves it unset.
	 */
	private BaseActivity activity;
	private ShopInfo shop;
	private ImageView imageView;
	private TextView nameView;
	private TextView discountView;
	private TextView hoursView;
	private TextView addressView;
	private TextView phoneView;
	private TextView secondaryView;
	private TextView descriptionView;
	private TextView extraView;
	private WebView webView;

	public WeShopAroundDetailView(Context context) {
		super(context);
		LinearLayout page = new LinearLayout(context);
		page.setOrientation(LinearLayout.VERTICAL);
		imageView = new ImageView(context);
		imageView.setId(R.id.around_detail_image);
		// LayoutParams sizes are in pixels, so the image is 70 by 70 pixels whatever the screen
		// density.
		page.addView(imageView, new LinearLayout.LayoutParams(70, 70));
		// Rows are appended in call order, so the order of these text calls sets their order on
		// screen.
		nameView = text(page, R.id.around_detail_name);
		discountView = text(page, R.id.around_detail_discount);
		hoursView = text(page, R.id.around_detail_hours);
		addressView = text(page, R.id.around_detail_address);
		phoneView = text(page, R.id.around_detail_phone);
		secondaryView = text(page, R.id.around_detail_secondary);
		descriptionView = text(page, R.id.around_detail_description);
		extraView = text(page, R.id.around_detail_extra);
		webView = new WebView(context);
		webView.setId(R.id.around_detail_web);
		page.addView(webView);
		addView(page);
	}

	/** Opened by its type: the shop comes with the intent. */
	public WeShopAroundDetailView(BaseActivity activity, ShopInfo shop) {
		// The views are built first, because bind writes into them straight away.
		this(activity);
		bind(activity, shop);
	}

	private static TextView text(LinearLayout page, int id) {
		TextView view = new TextView(page.getContext());
		view.setId(id);
		// Padding is in pixels: 12 on the left and right, 6 on the top and bottom.
		view.setPadding(12, 6, 12, 6);
		page.addView(view);
		return view;
	}

	/** Shows shop on activity's screen. */
	public void bind(BaseActivity activity, ShopInfo shop) {
		this.activity = activity;
		this.shop = shop;
		// The page's dialogs (script alerts, downloads) show on this screen.
		MyApplication.currentActivity = activity;
		// The web part flushes cookies after each page.
		CookieSyncManager.createInstance(activity);
		// Scripts are enabled before the clients are attached, so the first page already runs
		// scripts.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new ShopWebViewClient(this));
		// JsAlertChromeClient is given a plain WebChromeClient alongside this view.
		webView.setWebChromeClient(new JsAlertChromeClient(this, new WebChromeClient()));
		webView.setDownloadListener(new ShopDownloadConfirmListener(this));
		// Only the phone row is filled here; the other rows and the image are left to
		// ShopDetailUpdater.
		phoneView.setText(shop.phone);
		phoneView.setOnClickListener(new WeShopAroundDialClickListener(this, shop));
		// Posted to the activity's handler, so the update runs after bind returns, on that
		// handler's thread.
		activity.handler.post(new ShopDetailUpdater(this));
	}

	public static BaseActivity getActivity(WeShopAroundDetailView view) {
		return view.activity;
	}

	public static ShopInfo getShop(WeShopAroundDetailView view) {
		return view.shop;
	}

	public static TextView getNameView(WeShopAroundDetailView view) {
		return view.nameView;
	}

	public static ImageView getImageView(WeShopAroundDetailView view) {
		return view.imageView;
	}

	public static TextView getHoursView(WeShopAroundDetailView view) {
		return view.hoursView;
	}

	public static TextView getAddressView(WeShopAroundDetailView view) {
		return view.addressView;
	}

	public static TextView getSecondaryView(WeShopAroundDetailView view) {
		return view.secondaryView;
	}

	public static TextView getDescriptionView(WeShopAroundDetailView view) {
		return view.descriptionView;
	}

	public static WebView getWebView(WeShopAroundDetailView view) {
		return view.webView;
	}

	public static TextView getExtraView(WeShopAroundDetailView view) {
		return view.extraView;
	}

	public static TextView getDiscountView(WeShopAroundDetailView view) {
		return view.discountView;
	}

	/** The view whose queue runs the page's messages. */
	public static View asView(WeShopAroundDetailView view) {
		// Returns the argument unchanged, typed as a View.
		return view;
	}
}
