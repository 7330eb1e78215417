/*
 * Shows an ad before opening a web page. onCreate reads the ad's AdInfo from "advInfo", makes two
 * fresh one-shot latches and starts AdPopupTask on its own thread. The ad and page work goes
 * through the static accessors, with handler for UI steps and hideTask for fading out the ad.
 * createContentView builds the frame and the web view, showAd installs that screen only if it was
 * not built yet, and openUrl loads a page into it.
 */
package kjt.client3581585;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.concurrent.CountDownLatch;

import unnamed.AdFadeOutTask;
import unnamed.AdInfo;
import unnamed.AdPopupTask;
import unnamed.PreferenceWriter;

/**
 * A web page behind an ad: the ad of "advInfo" shows first (at most once per its interval), then
 * the page of "url" opens. imageLatch opens once the ad's image is decided, closeLatch once the ad
 * has gone.
 */
public class PhoneGap extends Activity {
	public AdInfo adConfig;
	public LinearLayout adLayout;
	public ImageView adImage;
	public Handler handler = new Handler();
	private FrameLayout rootLayout;
	private WebView webView;
	private PreferenceWriter preferences;
	private Runnable hideTask = new AdFadeOutTask(this);
	private boolean loaded = false;
	/**
	 * Static, so there is one pair for the process, replaced in each onCreate; anyone holding an
	 * older pair keeps that pair.
	 */
	private static CountDownLatch imageLatch;
	private static CountDownLatch closeLatch;

	public static CountDownLatch imageLatch() {
		return imageLatch;
	}

	public static CountDownLatch closeLatch() {
		return closeLatch;
	}

	public static Runnable getHideTask(PhoneGap instance) {
		return instance.hideTask;
	}

	public static PreferenceWriter getPreferences(PhoneGap instance) {
		return instance.preferences;
	}

	public static PreferenceWriter setPreferences(PhoneGap instance, PreferenceWriter preferences) {
		instance.preferences = preferences;
		return preferences;
	}

	public static boolean setLoaded(PhoneGap instance, boolean loaded) {
		instance.loaded = loaded;
		return loaded;
	}

	public static boolean shouldShowAd(PhoneGap instance) {
		return instance.loaded;
	}

	public static FrameLayout getRootLayout(PhoneGap instance) {
		return instance.rootLayout;
	}

	public static WebView getWebView(PhoneGap instance) {
		return instance.webView;
	}

	/** The screen: the page's web view, under which the ad's layout is laid. */
	public static View createContentView(PhoneGap instance) {
		instance.rootLayout = new FrameLayout(instance);
		instance.webView = new WebView(instance);
		// JavaScript and DOM storage are on. The plain WebViewClient makes links load in this view
		// rather than in another app.
		instance.webView.getSettings().setJavaScriptEnabled(true);
		instance.webView.getSettings().setDomStorageEnabled(true);
		instance.webView.setWebViewClient(new WebViewClient());
		instance.rootLayout.addView(instance.webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return instance.rootLayout;
	}

	/** Shows the screen, made here when no ad made it first. */
	public static void showAd(PhoneGap instance) {
		// A null rootLayout means no screen was built yet; later calls keep the existing one.
		if (instance.rootLayout == null) {
			instance.setContentView(createContentView(instance));
		}
	}

	public static void openUrl(PhoneGap instance, String url) {
		// webView must exist, so createContentView or showAd has to run first.
		instance.webView.loadUrl(url);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adConfig = (AdInfo) getIntent().getSerializableExtra("advInfo");
		// Each latch opens on a single countDown. Both are made before the thread starts, so the
		// task never sees the latches of an earlier screen.
		imageLatch = new CountDownLatch(1);
		closeLatch = new CountDownLatch(1);
		new Thread(new AdPopupTask(this)).start();
	}
}
