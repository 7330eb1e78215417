package kjt.client3581585;

import android.app.Application;
import android.os.Handler;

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

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id));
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

	// Area 8, sharing: the WeChat API.
	public static IWXAPI wxApi;
}
