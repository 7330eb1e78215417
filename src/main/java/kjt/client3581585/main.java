/*
 * Launcher activity. onCreate finds the views, creates the image loader and dialog, and posts a
 * HomeRetryListener to the main-thread handler. load shows the dialog and runs a HomeLoadTask;
 * showData takes a loaded reply and showError a failure, offering the same retry listener again.
 * showData keeps the reply, copies parts of it into MyApplication statics, fills both lists and
 * starts a BannerPopupRunnable thread with a fresh latch. The static getters and setters let those
 * helper classes reach the private fields.
 */
package kjt.client3581585;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import com.nd.analytics.NdAnalytics;

import unnamed.BannerHideRunnable;
import unnamed.BannerPopupRunnable;
import unnamed.HomeData;
import unnamed.HomeExitListener;
import unnamed.HomeLoadTask;
import unnamed.HomeRetryListener;
import unnamed.ImageDisplayer;
import unnamed.ItemGroup;
import unnamed.ListItemClickListener;
import unnamed.LoadingDialog;
import unnamed.MainListAdapter;

/**
 * The launcher: loads the home reply and lists its entries and groups, with the launch banner on
 * top for a while.
 */
public class main extends Activity {
	/**
	 * Public, so helper classes can use this activity's image loader.
	 */
	public ImageDisplayer imageLoader;
	private HomeData data;
	private ListView listView;
	private ListView groupList;
	private ImageView bannerView;
	private boolean bannerLoaded = false;
	private LoadingDialog progressDialog;
	/**
	 * One BannerHideRunnable bound to this activity; getBannerRunnable always hands out this same
	 * instance.
	 */
	private Runnable bannerRunnable = new BannerHideRunnable(this);
	/**
	 * Static, so every instance and every helper shares one handler on the main looper.
	 */
	private static Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Static count-one latch; showData replaces it before each banner thread starts, so getLatch
	 * returns the latch of the latest showData.
	 */
	private static CountDownLatch latch = new CountDownLatch(1);

	public static HomeData getData(main instance) {
		return instance.data;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static CountDownLatch getLatch() {
		return latch;
	}

	public static Runnable getBannerRunnable(main instance) {
		return instance.bannerRunnable;
	}

	public static ImageView getBannerView(main instance) {
		return instance.bannerView;
	}

	/**
	 * Returns the value it stores, so callers can use the call as an expression.
	 */
	public static boolean setBannerLoaded(main instance, boolean bannerLoaded) {
		instance.bannerLoaded = bannerLoaded;
		return bannerLoaded;
	}

	public static boolean isBannerLoaded(main instance) {
		return instance.bannerLoaded;
	}

	/**
	 * Reads data, so it holds only after showData has set it.
	 */
	public static boolean showsBadge(main instance) {
		return instance.data.showBadge;
	}

	/**
	 * Returns the entry list (main_list), not the group list.
	 */
	public static AdapterView getSecondaryList(main instance) {
		return instance.listView;
	}

	public static LoadingDialog getProgressDialog(main instance) {
		return instance.progressDialog;
	}

	/** Whether a service of the given class name runs. */
	public static boolean isServiceRunning(Context context, String className) {
		// Looks at no more than 100 running services and compares full class names; with no match
		// the result is false.
		for (ActivityManager.RunningServiceInfo info : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(100)) {
			if (info.service.getClassName().equals(className)) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		listView = (ListView) findViewById(R.id.main_list);
		groupList = (ListView) findViewById(R.id.group_list);
		bannerView = (ImageView) findViewById(R.id.banner_image);
		imageLoader = new ImageDisplayer(this);
		progressDialog = LoadingDialog.create(this);
		// Posted, so the application's deferred init, posted before, has restored the login first.
		handler.post(new HomeRetryListener(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only an intent whose boolean extra RELOAD is true reloads; any other intent gets the
		// base handling alone.
		if (intent.getBooleanExtra("RELOAD", false)) {
			load();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A screen that asks for a reload (result 2) reloads the home entries.
		if (requestCode == 60234 && resultCode == 2) {
			load();
		}
	}

	/** Fetches the home reply off the UI thread. */
	public void load() {
		// The dialog is shown on the calling thread before the task runs.
		progressDialog.show();
		new HomeLoadTask(this).execute();
	}

	/** Lists the entries and groups of the reply and starts the banner. */
	public void showData(HomeData homeData) {
		data = homeData;
		// These statics are overwritten by every reply, so other screens see the latest one.
		MyApplication.templateId = homeData.templateId;
		MyApplication.unreadCount = homeData.unreadCount;
		MyApplication.menuItems = homeData.menus;
		MyApplication.orderListUrl = homeData.orderListUrl;
		MyApplication.orderDetailUrl = homeData.orderDetailUrl;
		listView.setAdapter(new MainListAdapter(this, this, homeData.items));
		ArrayList titles = new ArrayList();
		for (int i = 0; i < homeData.groups.size(); i++) {
			titles.add(((ItemGroup) homeData.groups.get(i)).title);
		}
		// With no groups, the group list is GONE and takes no space.
		groupList.setVisibility(titles.size() > 0 ? View.VISIBLE : View.GONE);
		groupList.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, titles));
		groupList.setOnItemClickListener(new ListItemClickListener(this));
		// A counted-down latch can't be reset, so each banner run gets a new one.
		latch = new CountDownLatch(1);
		new Thread(new BannerPopupRunnable(this)).start();
	}

	/** The home reply could not be had: offers a retry, or leaving. */
	public void showError(String message) {
		// Not cancelable, so the user has to pick retry or exit.
		new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle(R.string.error_dialog_title).setMessage(message)
				.setPositiveButton(R.string.retry, new HomeRetryListener(this))
				.setNegativeButton(R.string.exit, new HomeExitListener(this)).setCancelable(false).show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics sessions start and stop only when the string resource Open_Admob_Or_Baidu is
		// "1".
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
}
