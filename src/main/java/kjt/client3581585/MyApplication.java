package kjt.client3581585;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Process;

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
	/** Whether the shop login holds; the server logout clears it. */
	public static boolean loggedIn;
	/** The shop's order list and order detail addresses, for the phone login's shortcuts. */
	public static String orderListUrl;
	public static String orderDetailUrl;
	private ArrayList activities = new ArrayList();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		new Handler().post(new DeferredAppInit(this));
	}

	/**
	 * Restores the stored login string unless one is set already, or always when reload is set.
	 */
	public static void initDeferred(MyApplication application, boolean reload) {
		if (reload || ApiUrls.loginStr.length() == 0) {
			ApiUrls.loginStr = application.getSharedPreferences("login", 0).getString("loginstr", "");
		}
	}

	/** Keeps an activity to be finished when the app shuts down. */
	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/** Finishes the kept activities and ends the process. */
	public void shutdown() {
		for (int i = 0; i < activities.size(); i++) {
			((Activity) activities.get(i)).finish();
		}
		activities.clear();
		Process.killProcess(Process.myPid());
	}
}
