/*
 * Holds the process-wide state that every screen reads and writes through static fields, plus the
 * list of screens that can be closed together. onCreate records the instance, creates the WeChat
 * API object, and posts DeferredAppInit to the main thread, so it runs after onCreate returns.
 * initDeferred restores the login string from the "login" preferences. cleanup finishes every
 * registered screen; exit and shutdown both build on it, and shutdown also kills the process.
 */
package kjt.client3581585;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import unnamed.ApiUrls;
import unnamed.DeferredAppInit;

/**
 * The application: state that all screens share, set from the home reply and the login.
 */
public class MyApplication extends Application {
	public static MyApplication instance;
	public static int templateId;
	public static int unreadCount;
	/** The side-menu items of the home reply. */
	public static ArrayList menuItems = new ArrayList();
	/** The screen in front, which dialogs of web pages are shown on. */
	public static Activity currentActivity;
	/** Whether the shop login holds; the server logout clears it. */
	public static boolean loggedIn;
	/** The shop's order list and order detail addresses, for the phone login's shortcuts. */
	public static String orderListUrl;
	public static String orderDetailUrl;
	/** Cleared when the map SDK refuses the map key. */
	public boolean permissionOk = true;
	/** Screens that exit() closes. */
	private ArrayList activities = new ArrayList();
	/** Set once the shared data that screens preload has been loaded. */
	public static boolean preloaded;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, so code that reaches the application through instance works from this point
		// on.
		instance = this;
		wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id));
		// Posting defers the work until the main looper reaches it, after onCreate has returned.
		new Handler().post(new DeferredAppInit(this));
	}

	/**
	 * Restores the stored login string unless one is set already, or always when reload is set.
	 */
	public static void initDeferred(MyApplication application, boolean reload) {
		// With reload false, a login string that is already set wins over the stored one. An
		// absent key falls back to the default.
		if (reload || ApiUrls.loginStr.length() == 0) {
			ApiUrls.loginStr = application.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
		}
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/** Closes the screens added and forgets them. */
	public void cleanup() {
		// Screens are never removed one by one, so the list holds every screen added since the
		// last cleanup.
		for (int i = 0; i < activities.size(); i++) {
			((Activity) activities.get(i)).finish();
		}
		// Clearing after the loop drops the references to the finished screens.
		activities.clear();
	}

	/** Leaves the app: closes every screen added. */
	public void exit() {
		cleanup();
	}

	/** Closes every screen added and ends the process. */
	public void shutdown() {
		cleanup();
		// finish only schedules each screen's close, so the process may end before those screens
		// run onDestroy.
		Process.killProcess(Process.myPid());
	}

	// Sharing: the WeChat API.
	public static IWXAPI wxApi;
}
