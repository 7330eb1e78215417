/*
 * Shows web content in a full-screen or titled window, configured from the WebModeInfo and AdInfo
 * serializable intent extras. It then hands further setup to an AdPopupRunnable on a background
 * thread. Private view and state fields are shared through static get/set pairs that take the
 * activity first. The back key walks the WebView history before exiting the application.
 * onActivityResult reacts to screens started with request code 60234 and to file-chooser results
 * under request code 1.
 */
package kjt.client3581585;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.analytics.NdAnalytics;

import java.util.Stack;
import java.util.concurrent.CountDownLatch;

import unnamed.ImageUtils;
import unnamed.AdPopupRunnable;
import unnamed.RefreshTaskRunnable;
import unnamed.AdInfo;
import unnamed.PreferenceWriter;
import unnamed.WebModeInfo;

public class HtmlModeActivity extends Activity {

	public String url;
	public String baseUrl;
	public WebModeInfo webModeInfo;
	public String pageTitle = "";
	/**
	 * Public so other classes can set and read the page state directly; webView must be assigned
	 * before the back key is pressed, since onKeyDown uses it unchecked.
	 */
	public WebView webView;
	/**
	 * Bound to the thread that constructs the activity, which for activities is the main thread.
	 */
	public Handler handler = new Handler();
	private LinearLayout toolbar;
	private ImageView backButton;
	private LinearLayout contentLayout;
	private ValueCallback uploadCallback;
	private PreferenceWriter banner;
	private ImageView homeButton;
	private ImageView refreshButton;
	private ImageView forwardButton;
	private ImageView closeButton;
	private int contentHeight;
	private ImageView menuButton;
	public AdInfo adInfo;
	private boolean loadingFlag = false;
	private boolean errorFlag = false;
	private boolean pageLoaded = false;
	public Stack history = new Stack();
	/**
	 * Created once per activity; getRefreshTask always returns this same object, so posting and
	 * removing it through a Handler refer to one instance.
	 */
	private Runnable refreshTask = new RefreshTaskRunnable(this);
	/**
	 * Static, so all instances share it. Each onCreate replaces it with a fresh latch of count
	 * one, so getLatch must be called after the newest onCreate to see the current one.
	 */
	private static CountDownLatch latch = new CountDownLatch(1);
	private int orientation;

	/**
	 * Each setter below stores the value and returns it, so the call can be used inline.
	 */
	public static int setOrientation(HtmlModeActivity instance, int orientation) {
		instance.orientation = orientation;
		return orientation;
	}

	public static ValueCallback setUploadCallback(HtmlModeActivity instance, ValueCallback uploadCallback) {
		instance.uploadCallback = uploadCallback;
		return uploadCallback;
	}

	public static ImageView setBackButton(HtmlModeActivity instance, ImageView backButton) {
		instance.backButton = backButton;
		return backButton;
	}

	public static LinearLayout setToolbar(HtmlModeActivity instance, LinearLayout toolbar) {
		instance.toolbar = toolbar;
		return toolbar;
	}

	public static PreferenceWriter setBanner(HtmlModeActivity instance, PreferenceWriter banner) {
		instance.banner = banner;
		return banner;
	}

	public static Runnable getRefreshTask(HtmlModeActivity instance) {
		return instance.refreshTask;
	}

	public static CountDownLatch getLatch() {
		return latch;
	}

	public static boolean setLoadingFlag(HtmlModeActivity instance, boolean loadingFlag) {
		instance.loadingFlag = loadingFlag;
		return loadingFlag;
	}

	public static ImageView setHomeButton(HtmlModeActivity instance, ImageView homeButton) {
		instance.homeButton = homeButton;
		return homeButton;
	}

	public static LinearLayout getContentLayout(HtmlModeActivity instance) {
		return instance.contentLayout;
	}

	public static boolean setErrorFlag(HtmlModeActivity instance, boolean errorFlag) {
		instance.errorFlag = errorFlag;
		return errorFlag;
	}

	public static ImageView setMenuButton(HtmlModeActivity instance, ImageView menuButton) {
		instance.menuButton = menuButton;
		return menuButton;
	}

	public static PreferenceWriter getBanner(HtmlModeActivity instance) {
		return instance.banner;
	}

	// 参数不被使用,总是设为true
	public static boolean setPageLoaded(HtmlModeActivity instance, boolean pageLoaded) {
		instance.pageLoaded = true;
		return true;
	}

	public static ImageView setRefreshButton(HtmlModeActivity instance, ImageView refreshButton) {
		instance.refreshButton = refreshButton;
		return refreshButton;
	}

	public static boolean isPageLoaded(HtmlModeActivity instance) {
		return instance.pageLoaded;
	}

	public static ImageView getCloseButton(HtmlModeActivity instance) {
		return instance.closeButton;
	}

	public static ImageView setForwardButton(HtmlModeActivity instance, ImageView forwardButton) {
		instance.forwardButton = forwardButton;
		return forwardButton;
	}

	public static ImageView getBackButton(HtmlModeActivity instance) {
		return instance.backButton;
	}

	public static ImageView setCloseButton(HtmlModeActivity instance, ImageView closeButton) {
		instance.closeButton = closeButton;
		return closeButton;
	}

	public static ImageView getHomeButton(HtmlModeActivity instance) {
		return instance.homeButton;
	}

	public static ImageView getRefreshButton(HtmlModeActivity instance) {
		return instance.refreshButton;
	}

	public static ImageView getForwardButton(HtmlModeActivity instance) {
		return instance.forwardButton;
	}

	public static int getOrientation(HtmlModeActivity instance) {
		return instance.orientation;
	}

	public static ImageView getMenuButton(HtmlModeActivity instance) {
		return instance.menuButton;
	}

	public static boolean isLoadingFlag(HtmlModeActivity instance) {
		return instance.loadingFlag;
	}

	public static int getContentHeight(HtmlModeActivity instance) {
		return instance.contentHeight;
	}

	public static boolean isErrorFlag(HtmlModeActivity instance) {
		return instance.errorFlag;
	}

	public static LinearLayout getToolbar(HtmlModeActivity instance) {
		return instance.toolbar;
	}

	public static ValueCallback getUploadCallback(HtmlModeActivity instance) {
		return instance.uploadCallback;
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 设置退出函数
		MyApplication.instance.addActivity(this);
		if(getString(R.string.Open_Admob_Or_Baidu).equals("2")) {
			ImageUtils.init(this);
		}
		
		// 获取传过来的信息
		Intent intent = getIntent();
		// The intent must carry a WebModeInfo extra; without it the fullScreen check below throws.
		webModeInfo = (WebModeInfo)intent.getSerializableExtra("WebModeInfo");
		adInfo = (AdInfo)intent.getSerializableExtra("advInfo");
		// Screen height minus 70 pixels; a 1920-pixel screen gives 1850.
		contentHeight = getResources().getDisplayMetrics().heightPixels - 70;
		latch = new CountDownLatch(1);

		// 隐藏状态栏设置
		if (webModeInfo.fullScreen) {
			// requestWindowFeature must run before setContentView below, which is why the window
			// is configured first.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		} else {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			setTitle(R.string.html_mode_title);
		}
		// 锁定方向
		if (webModeInfo.landscape) {
	        // Landscape wins when both flags are set; with neither, orientation is left unlocked.
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if(webModeInfo.portrait) {
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
		
		setContentView(R.layout.imageview_layout);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		// Starts only after the layout exists, so the runnable, which receives this activity, can
		// reach contentLayout through getContentLayout.
		new Thread(new AdPopupRunnable(this)).start();
	}
	
	//添加统计的暂停和反暂停函数
	@Override
	protected void onPause() {
		super.onPause();
		if(getString(R.string.Open_Admob_Or_Baidu).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if(getString(R.string.Open_Admob_Or_Baidu).equals("2")) {
			ImageUtils.onPause(this);
		}
	}
	
	public void onConfigurationChanged(Configuration newConfig) {
	   super.onConfigurationChanged(newConfig);
	   if( getResources().getConfiguration().orientation == getResources().getConfiguration().ORIENTATION_LANDSCAPE ){
	   }
	   else {
		   int n=getResources().getConfiguration().orientation;
	   }
	}

	// 按下键盘
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// With history the key is consumed; with none the whole application exits and false is
			// returned without calling super.
			if (webView.canGoBack()) {
				webView.goBack();
				returnValue = true;
			}
			else {
				MyApplication.instance.exit();
			}
		} else {
			returnValue = super.onKeyDown(keyCode, event);
		}
		return returnValue;
	}
	
	protected void onActivityResult(int requestCode, int resultCode,Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
        switch(requestCode) { 
        // Result codes from screens started with 60234: 1 closes this page, 2 reloads it, 6 closes
        // it and passes result 2 upward, and 7 and 8 return to main.
        case 60234:
            switch(resultCode){ 
            case 1:
            	// 完成
            	finish();
            	break;
            case 2:
    			// 重新加载
    			webView.reload();
                break;
            case 6:
                // A caller that is itself an HtmlModeActivity using request 60234 reloads its page
                // on this result.
                setResult(2);
                finish();
                break;
            case 7:// 首页
    			// CLEAR_TOP with SINGLE_TOP reuses a main already at the top after clearing,
    			// delivering the intent through onNewIntent instead of recreating it.
    			Intent startIntent = new Intent(this, main.class);
    			startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			startIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    			startActivity(startIntent);
                break;
            case 8:
            	// Unlike case 7, this adds RELOAD=true and omits SINGLE_TOP.
            	Intent startIndex = new Intent(this, main.class);
            	startIndex.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            	startIndex.putExtra("RELOAD", true);
    			startActivity(startIndex);
                break;
            default:
            		break;
            }
            break;
        case 1:
                if(uploadCallback!=null) {
                        // A cancelled chooser or a missing intent delivers null; the callback is
                        // then cleared so each chooser result is delivered only once.
                        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                        uploadCallback.onReceiveValue(result);
                        uploadCallback = null;
                }
                break;
		default:
			break;
		}
    }
	
	//添加统计的恢复函数
	@Override
	protected void onResume() {
		super.onResume();
		
		try {
			if (getString(R.string.Open_Admob_Or_Baidu).equals("1")) {
				NdAnalytics.onStartSession(this);
			} else if (getString(R.string.Open_Admob_Or_Baidu).equals("2")) {
				ImageUtils.onResume(this);
			}
			
			// getParent() is non-null only when this activity is embedded in another, and any
			// exception in this block is swallowed so resume still completes. With an empty
			// pageTitle the title reads the app name followed by "-".
			if (!webModeInfo.fullScreen) {
				getParent().setTitle(Html.fromHtml(getString(R.string.app_name) + "-" + pageTitle));
			} else {
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		} catch (Exception ex) {}
	}
}
