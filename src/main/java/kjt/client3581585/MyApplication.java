package kjt.client3581585;

import android.app.Application;
import android.os.Handler;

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
	/** Set once the shared data that screens preload has been loaded (area 10). */
	public static boolean preloaded;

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
}
