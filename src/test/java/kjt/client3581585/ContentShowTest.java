/*
 * Opens the article, web page, HTML app and ad-page entries of the home group "阅读与微站" and checks
 * paging, reader settings, link routing, history, downloads, uploads and how result codes are
 * answered. Content is read from what the web views were last given: html returns the last data
 * loaded with a base URL, and waits poll it because pages are built after background loads.
 * BaseActivity screens that hand an action on start another activity and finish, so handedOn
 * checks both before building the next screen. File choosing runs through the web chrome client;
 * its callback is answered by the screen's onActivityResult with request code 1.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import kjt.client3581585.view.ContentShowView;
import kjt.client3581585.view.InnerWebView;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class ContentShowTest extends AppTest {

	/** The screen of choice n of the home group "阅读与微站", as the app opens it. */
	private BaseActivity openEntry(int n) {
		main home = launch();
		openGroup(home, "阅读与微站");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(n);
		Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
	}

	/** The screen that a BaseActivity hands its action to, started with the intent it built. */
	private <T extends Activity> T handedOn(BaseActivity screen, Class<T> type) {
		// A screen handing its action on starts the activity without asking for a result and
		// finishes itself.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		assertTrue(screen.isFinishing());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String html(WebView webView) {
		ShadowWebView.LoadDataWithBaseURL data = shadowOf(webView).getLastLoadDataWithBaseURL();
		// Before any data is loaded the text is empty, so contains checks keep polling instead of
		// failing on null.
		return data == null ? "" : data.data;
	}

	private ContentShowView article() {
		BaseActivity screen = openEntry(0);
		ContentShowView view = (ContentShowView) screen.contentLayout.getChildAt(0);
		waitFor(() -> html(view.webView).contains("本季新品"));
		return view;
	}

	private static void waitForPage(ContentShowView view, String text) {
		waitFor(() -> html(view.webView).contains(text));
	}

	private static ValueCallback<Uri[]> upload(WebChromeClient client, WebView webView, Uri[][] chosen) {
		// The one-cell array lets the lambda pass out the chosen URIs; it stays null if the
		// callback gets null.
		ValueCallback<Uri[]> callback = uris -> chosen[0] = uris;
		// The params ask for one image file, and their intent is null, so the screen builds its
		// own chooser intent.
		client.onShowFileChooser(webView, callback, new WebChromeClient.FileChooserParams() {
			public int getMode() { return MODE_OPEN; }
			public String[] getAcceptTypes() { return new String[] { "image/*" }; }
			public boolean isCaptureEnabled() { return false; }
			public CharSequence getTitle() { return null; }
			public String getFilenameHint() { return null; }
			public Intent createIntent() { return null; }
		});
		return callback;
	}

	@Test
	public void anArticleWalksItsPagesBackAndForward() {
		ContentShowView view = article();
		assertEquals("春季新品发布", ((TextView) view.context.findViewById(R.id.title_text)).getText().toString());
		assertTrue(html(view.webView).contains("<img"));
		// A page: link is taken by the web view client and loads that page of the article into the
		// same view.
		shadowOf(view.webView).getWebViewClient().shouldOverrideUrlLoading(view.webView, "page:2");
		waitForPage(view, "第二页");
		view.findViewById(R.id.content_back).performClick();
		waitForPage(view, "本季新品");
		view.findViewById(R.id.content_forward).performClick();
		waitForPage(view, "第二页");
		view.findViewById(R.id.content_refresh).performClick();
		waitFor(() -> shadowOf(view.webView).getLastLoadDataWithBaseURL() != null);
		// Refresh reloads the page being read, which is still page 2 after back and forward.
		assertEquals(2, view.CurrentPage);
		// On the first page read, back closes the screen.
		view.historyback.pop();
		view.findViewById(R.id.content_back).performClick();
		assertTrue(view.context.isFinishing());
	}

	@Test
	public void theMenuStoresTheReadersSettingsAndReloads() {
		ContentShowView view = article();
		RoboMenu menu = new RoboMenu(view.context);
		view.context.onCreateOptionsMenu(menu);
		assertEquals("日间模式", menu.getItem(0).getTitle().toString());
		assertEquals("查看原文", menu.getItem(4).getTitle().toString());
		// The fifth item opens the article's source URL.
		assertEquals("http://example.com/news/501.html", menu.getItem(4).getIntent().getDataString());

		((org.robolectric.fakes.RoboMenuItem) menu.getItem(0)).click();
		waitForPage(view, "background:#1a1a1a");
		assertTrue(view.context.getSharedPreferences("htmlshow", 0).getBoolean("NightMode", false));
		((org.robolectric.fakes.RoboMenuItem) menu.getItem(1)).click();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		waitForPage(view, "font-size:20px");
		((org.robolectric.fakes.RoboMenuItem) menu.getItem(2)).click();
		waitFor(() -> !html(view.webView).contains("<img"));
		((org.robolectric.fakes.RoboMenuItem) menu.getItem(3)).click();
		waitFor(() -> !html(view.webView).contains("line-height"));
		assertEquals(0, view.context.getSharedPreferences("htmlshow", 0).getInt("ShowImg", 1));
		assertEquals(1, view.context.getSharedPreferences("htmlshow", 0).getInt("NoOptimize", 0));
		// The menu is made again with each setting's new state.
		view.context.onCreateOptionsMenu(menu);
		assertEquals("夜间模式", menu.getItem(0).getTitle().toString());
		assertEquals("无图模式", menu.getItem(2).getTitle().toString());
	}

	@Test
	public void shareAlertsAndUploadsGoThroughTheArticlesScreen() {
		ContentShowView view = article();
		view.findViewById(R.id.content_share).performClick();
		Intent share = shadowOf(view.context).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("春季新品发布", share.getStringExtra("Title"));
		assertEquals("501", ((ActionItem) share.getSerializableExtra("ActionItem")).actionId);

		WebChromeClient chrome = shadowOf(view.webView).getWebChromeClient();
		// The result's receiver does nothing; returning true means the screen shows the alert
		// itself as a dialog.
		assertTrue(chrome.onJsAlert(view.webView, "", "已收藏", new JsResult(result -> { })));
		assertEquals("已收藏", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		Uri[][] chosen = new Uri[1][];
		upload(chrome, view.webView, chosen);
		assertEquals(1, shadowOf(view.context).getNextStartedActivityForResult().requestCode);
		// The screen hands the chosen URI to the waiting callback and clears its stored callback,
		// so a later choice does not answer an old one.
		view.context.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/photo.png")));
		assertEquals("content://files/photo.png", chosen[0][0].toString());
		assertNull(view.mUploadMessage);
	}

	@Test
	public void anUnknownArticleShowsTheServersMessage() throws Exception {
		// With article 501 gone, the server answers with an error message that the screen passes
		// on.
		server.data.getJSONObject("articles").remove("501");
		BaseActivity screen = openEntry(0);
		waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
		assertEquals("文章不存在", shadowOf(screen).getNextStartedActivityForResult().intent.getStringExtra("Message"));
	}

	@Test
	public void aWebPageKeepsHistoryRoutesLinksAndConfirmsDownloads() {
		main home = launch();
		row((ListView) home.findViewById(R.id.main_list), 0).performClick();
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
		InnerWebView page = (InnerWebView) screen.contentLayout.getChildAt(0);
		assertEquals(server.url() + "/pages/news.html", shadowOf(page.webView).getLastLoadedUrl());
		assertTrue(CookieManager.getInstance().acceptCookie());

		android.webkit.WebViewClient client = shadowOf(page.webView).getWebViewClient();
		// A link on the same server is not taken over, so the web view loads it itself.
		assertFalse(client.shouldOverrideUrlLoading(page.webView, server.url() + "/pages/more.html"));
		client.doUpdateVisitedHistory(page.webView, server.url() + "/pages/more.html", false);
		// The Jump.aspx address is not kept in the history, so two updates leave one entry.
		client.doUpdateVisitedHistory(page.webView, server.url() + "/Jump.aspx?GroupID=7", false);
		assertEquals(1, page.historyback.size());
		client.onPageFinished(page.webView, server.url() + "/pages/more.html");
		// The title is set through the main looper, so it is run before being compared.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(page.webView.getTitle(), ((TextView) screen.findViewById(R.id.title_text)).getText().toString());

		// A group of actions in a page offers its actions.
		assertTrue(client.shouldOverrideUrlLoading(page.webView, server.url() + "/Jump.aspx?GroupID=7"));
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "活动专区".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		AlertDialog group = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(group).clickOnItem(1);
		ActionItem rules = (ActionItem) shadowOf(screen).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem");
		assertEquals("活动规则", rules.title);
		assertEquals(server.url() + "/pages/rules.html", rules.url);

		// Back goes back in the history, and closes the screen when there is none.
		shadowOf(page.webView).setCanGoBack(true);
		screen.findViewById(R.id.inner_back).performClick();
		assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
		shadowOf(page.webView).setCanGoBack(false);
		screen.findViewById(R.id.inner_back).performClick();
		assertTrue(screen.isFinishing());

		// A download asks first; the positive button starts a view intent on the file URL.
		shadowOf(page.webView).getDownloadListener().onDownloadStart(server.url() + "/files/a.apk", "", "", "application/octet-stream", 10);
		AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要下载该文件吗？", shadowOf(download).getMessage().toString());
		download.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(server.url() + "/files/a.apk", shadowOf(screen).getNextStartedActivity().getDataString());

		Uri[][] chosen = new Uri[1][];
		upload(shadowOf(page.webView).getWebChromeClient(), page.webView, chosen);
		assertEquals(1, shadowOf(screen).getNextStartedActivityForResult().requestCode);
		// A cancelled choice answers the callback with null.
		screen.onActivityResult(1, Activity.RESULT_CANCELED, null);
		assertNull(chosen[0]);
	}

	private HtmlModeActivity htmlApp() {
		HtmlModeActivity app = handedOn(openEntry(1), HtmlModeActivity.class);
		waitFor(() -> app.webView != null);
		return app;
	}

	@Test
	public void anHtmlAppShowsItsAdOnceThenItsPageAndToolbar() throws Exception {
		HtmlModeActivity app = htmlApp();
		View ad = app.findViewById(R.id.content_layout);
		assertEquals(View.VISIBLE, ad.getVisibility());
		// The ad's first showing stores LastAdvPopupDate in the login preferences, which keeps the
		// second open below from showing it again.
		assertNotNull(context.getSharedPreferences("login", 0).getString("LastAdvPopupDate", null));
		assertEquals(server.url() + "/pages/site/index.html", shadowOf(app.webView).getLastLoadedUrl());
		assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
		app.findViewById(R.id.html_ad_image).performClick();
		assertEquals(View.GONE, ad.getVisibility());
		assertEquals("春季新品发布", ((ActionItem) shadowOf(app).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).title);

		app.findViewById(R.id.html_refresh).performClick();
		assertEquals(1, shadowOf(app.webView).getReloadInvocations());
		shadowOf(app.webView).setCanGoBack(true);
		app.findViewById(R.id.html_back).performClick();
		assertEquals(1, shadowOf(app.webView).getGoBackInvocations());
		app.findViewById(R.id.html_home).performClick();
		assertEquals(server.url() + "/pages/site/index.html", shadowOf(app.webView).getLastLoadedUrl());
		assertEquals(View.GONE, app.findViewById(R.id.html_menu).getVisibility());
		// The page's bridge opens the app's actions.
		((JavascriptInterface) shadowOf(app.webView).getJavascriptInterface("zhuievent")).dispatch("{\"title\": \"活动规则\", \"type\": 10, \"url\": \"x\"}");
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("活动规则", ((ActionItem) shadowOf(app).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).title);

		// Within the interval the ad does not show again.
		HtmlModeActivity again = htmlApp();
		assertEquals(View.GONE, again.findViewById(R.id.content_layout).getVisibility());
	}

	@Test
	public void anHtmlAppGoesBackThenExitsAndAnswersItsScreensResults() {
		HtmlModeActivity app = htmlApp();
		shadowOf(app.webView).setCanGoBack(false);
		app.findViewById(R.id.html_back).performClick();
		assertEquals("确定要退出吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Request code 60234 with result 2 reloads the page, 7 starts main, 8 starts it with
		// RELOAD set, and 6 finishes with result 2.
		app.onActivityResult(60234, 2, null);
		assertEquals(1, shadowOf(app.webView).getReloadInvocations());
		app.onActivityResult(60234, 7, null);
		Intent home = shadowOf(app).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		app.onActivityResult(60234, 8, null);
		assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("RELOAD", false));
		app.onActivityResult(60234, 6, null);
		assertEquals(2, shadowOf(app).getResultCode());
		assertTrue(app.isFinishing());

		HtmlModeActivity other = htmlApp();
		shadowOf(other.webView).setCanGoBack(true);
		// With history, the back key goes back and is consumed; without it, the back key finishes
		// the screen.
		assertTrue(other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(other.webView).getGoBackInvocations());
		shadowOf(other.webView).setCanGoBack(false);
		other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(other.isFinishing());

		HtmlModeActivity closed = htmlApp();
		// The close button reacts to an up touch, not a click, so a touch event is sent.
		closed.findViewById(R.id.html_close).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
		assertTrue(closed.isFinishing());
	}

	@Test
	public void anAdThenItsPageOpens() {
		PhoneGap gap = handedOn(openEntry(2), PhoneGap.class);
		// The ad is shown before the page, and the web view stays unloaded until the ad image's
		// listener runs.
		waitFor(() -> PhoneGap.shouldShowAd(gap) && gap.adImage.hasOnClickListeners());
		assertEquals(View.VISIBLE, gap.adLayout.getVisibility());
		assertNull(shadowOf(PhoneGap.getWebView(gap)).getLastLoadedUrl());
		gap.adImage.performClick();
		assertEquals("活动规则", ((ActionItem) shadowOf(gap).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).title);
		// A tap starts the ad's action, hides the ad and only then loads the event page.
		assertEquals(View.GONE, gap.adLayout.getVisibility());
		waitFor(() -> shadowOf(PhoneGap.getWebView(gap)).getLastLoadedUrl() != null);
		assertEquals(server.url() + "/pages/event.html", shadowOf(PhoneGap.getWebView(gap)).getLastLoadedUrl());
	}
}
