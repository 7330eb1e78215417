/*
 * Opens the module pages of the home's "频道" group in BaseActivity screens and checks how
 * ModulePageView renders them. The checks cover the sections laid into ModulePageLayout, the label
 * strip that scrolls between a group's pages, taps and searches that start actions, HTML pages
 * shown in a web view, and the error dialogs. open() stores the built screen in a field that
 * opened() and bringIn() read, so every test calls it or sets that field first. Page state is read
 * through ModulePageView's static getters, and only after the page data has arrived and the
 * progress dialog has closed.
 */
package kjt.client3581585;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import kjt.client3581585.component.ModulePageLayout;
import kjt.client3581585.view.InnerWebView;
import kjt.client3581585.view.ModulePageView;
import unnamed.ActionItem;
import unnamed.FrameImageContainer;
import unnamed.FrameTextCell;
import unnamed.GridContainer;
import unnamed.LabelLayout;
import unnamed.ListContainer;
import unnamed.PageGallery;
import unnamed.RollerContainer;
import unnamed.SearchBox;

@RunWith(RobolectricTestRunner.class)
public class ModulePageTest extends AppTest {
	/**
	 * Set by open(); the helpers that read the activities this screen starts depend on it.
	 */
	private BaseActivity screen;

	/** Opens entry which of the home's "频道" group and waits for its page. */
	private ModulePageView open(int which) {
		main home = launch();
		openGroup(home, "频道");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
		screen = Robolectric.buildActivity(BaseActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
		ModulePageView page = (ModulePageView) screen.contentLayout.getChildAt(0);
		// The page loads asynchronously, so open() waits for its data and for its progress dialog
		// to close before anyone reads its sections.
		waitFor(() -> ModulePageView.getPageData(page) != null && !ModulePageView.getProgressDialog(page).isShowing());
		return page;
	}

	private ActionItem opened() {
		// Takes the next activity started for result, so each call consumes one started intent.
		return (ActionItem) shadowOf(screen).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem");
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void aPageShowsItsSectionsItsBannerMovesAndItsRollerFlips() {
		ModulePageView page = open(0);
		// Entry 0 is a section page, so its web view stays hidden; entry 1 is the HTML page.
		assertEquals(View.GONE, ModulePageView.getWebView(page).getVisibility());
		ModulePageLayout layout = ModulePageView.getRenderer(page);
		// The children follow the stub page's section order: 0 banner, 1 search box, 2 grid, 3
		// list, 4 roller, 5 framed image, 6 text cells.
		PageGallery banner = (PageGallery) layout.getChildAt(0);
		assertEquals(3, banner.gallery.getCount());
		GridContainer grid = (GridContainer) layout.getChildAt(2);
		// The grid's cell view is built straight from the adapter, which needs no layout pass.
		View kids = grid.gridView.getAdapter().getView(2, null, grid.gridView);
		// An entry without an image shows the image of the content it links to.
		assertTrue(((String) kids.findViewById(R.id.uiSectionItemImageView).getTag()).startsWith(server.url() + "/images/kids_160x160.png?w="));
		assertEquals("童装", text(kids, R.id.uiSectionItemTextView));
		ListView list = ((ListContainer) layout.getChildAt(3)).listView;
		assertEquals("每周更新", text(row(list, 0), R.id.uiSectionTextItemextView));
		// The second list row has no label shown, so its text view is gone.
		assertEquals(View.GONE, row(list, 1).findViewById(R.id.uiSectionTextItemextView).getVisibility());
		assertTrue(((String) ((FrameImageContainer) layout.getChildAt(5)).imageView.getTag()).startsWith(server.url() + "/images/brand_480x240.png?"));
		assertEquals("积分商城", ((FrameTextCell) ((ViewGroup) layout.getChildAt(6)).getChildAt(1)).textView.getText().toString());
		RollerContainer roller = (RollerContainer) layout.getChildAt(4);
		// Every 3 s the roller flips on to the next page, and the banner steps back and forth by itself.
		waitFor(() -> roller.roller.nextPanel.getChildCount() == 1
				&& !text(roller.roller.currentPanel.getChildAt(0), R.id.uiSectionItemTextView).equals("公告：五一正常发货"));
		String shown = text(roller.roller.currentPanel.getChildAt(0), R.id.uiSectionItemTextView)
				+ text(roller.roller.nextPanel.getChildAt(0), R.id.uiSectionItemTextView);
		assertTrue(shown, shown.equals("公告：满百包邮公告：新会员送券") || shown.equals("公告：新会员送券公告：五一正常发货"));
		assertEquals(1, roller.roller.getDisplayedChild());
		// The banner moves by itself, so its selection leaves position 0 without any input.
		waitFor(() -> banner.gallery.getSelectedItemPosition() > 0);
	}

	@Test
	public void theGroupsPagesStandSideBySideAndALabelBringsItsPageIn() {
		open(0);
		ViewGroup strip = (ViewGroup) screen.findViewById(R.id.label_strip);
		// One label for each page of the group, three in all.
		assertEquals(3, strip.getChildCount());
		assertEquals("专题", ((LabelLayout) strip.getChildAt(1)).titleText.getText().toString());
		bringIn(strip, 2);
		// Back left, to a page not made yet, then to one made before.
		bringIn(strip, 1);
		// The page for label 1 is made last, so it is the third child; scrollX equals its x, which
		// shows that scrolling follows the page's position rather than its child index.
		ModulePageView second = (ModulePageView) screen.contentLayout.getChildAt(2);
		assertEquals("502", ModulePageView.getModuleId(second));
		assertEquals((int) second.getX(), screen.contentLayout.getScrollX());
		bringIn(strip, 0);
	}

	/** Taps the label until its page is in view; a tap while the pages still move is not taken. */
	private void bringIn(ViewGroup strip, int label) {
		waitFor(() -> {
			// A label's page is in view when scrollX is the label times the layout width; with a
			// width of 480, label 2 needs 960.
			if (screen.contentLayout.getScrollX() == label * screen.contentLayout.getWidth()) {
				return true;
			}
			// The tap is repeated on each poll, because a tap while the pages still move is
			// ignored.
			strip.getChildAt(label).performClick();
			return false;
		});
	}

	@Test
	public void aTapOpensTheEntrysDefaultActionOfferingTheOthersFirst() {
		ModulePageLayout layout = ModulePageView.getRenderer(open(0));
		GridContainer grid = (GridContainer) layout.getChildAt(2);
		// A grid entry with several actions first offers a choice titled with the entry, with its
		// default action checked at position 1; picking 0 opens the other action, "男装店铺".
		grid.gridView.performItemClick(grid.gridView.getAdapter().getView(1, null, grid.gridView), 1, 1);
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("男装", shadowOf(choice).getTitle().toString());
		assertEquals(1, choice.getListView().getCheckedItemPosition());
		shadowOf(choice).clickOnItem(0);
		assertEquals("男装店铺", opened().title);
		ListView list = ((ListContainer) layout.getChildAt(3)).listView;
		// List rows and text cells open their action directly, without a choice.
		list.performItemClick(row(list, 0), 0, 0);
		assertEquals("新品推荐", opened().title);
		((ViewGroup) layout.getChildAt(6)).getChildAt(0).performClick();
		assertEquals("每日签到", opened().title);
	}

	@Test
	public void aSearchOpensThePagesSearchUrlWithTheWordEncoded() throws Exception {
		SearchBox box = (SearchBox) ModulePageView.getRenderer(open(0)).getChildAt(1);
		// The word is form-encoded into the page's search URL along with its ModuleID 501: the
		// space becomes "+" and "&" becomes "%26".
		box.input.setText("red coat&1");
		box.label.performClick();
		ActionItem result = opened();
		assertEquals(10, result.type);
		assertEquals(server.url() + "/module/Search.html?ModuleID=501&word=red+coat%261", result.url);
		// The page that the web view loads lists the module's entries that hold the word.
		box.input.setText("特惠");
		box.label.performClick();
		BaseActivity page = Robolectric.buildActivity(BaseActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
		// The URL the web view last loaded is fetched again through the app's HttpClient, so that
		// the HTML the server returns can be read.
		String html = unnamed.HttpClient.request(context, shadowOf(((InnerWebView) page.contentLayout.getChildAt(0)).webView).getLastLoadedUrl(), 0, false, false);
		assertTrue(html, html.contains("<li>限时特惠</li>"));
		assertFalse(html.contains("会员日"));
	}

	@Test
	public void anHtmlPageLoadsAgainstTheServerAndItsLinksGoWhereTheyBelong() {
		WebView web = ModulePageView.getWebView(open(1));
		assertEquals(View.VISIBLE, web.getVisibility());
		// The HTML is loaded as data with the server URL as base, so relative links on it resolve
		// against the server.
		assertEquals(server.url(), shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("客服电话"));
		WebViewClient client = shadowOf(web).getWebViewClient();
		// A tel: link is taken over and opened with ACTION_VIEW, while a server page returns false
		// and stays inside the web view.
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:4008001234"));
		Intent call = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, call.getAction());
		assertEquals("tel:4008001234", call.getDataString());
		assertFalse(client.shouldOverrideUrlLoading(web, server.url() + "/pages/topic.html"));
		// A download asks first, then goes to the system.
		shadowOf(web).getDownloadListener().onDownloadStart(server.url() + "/files/app.apk", "", "", "application/octet-stream", 10);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(context.getString(R.string.download_confirm), shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the confirm click, which hands the URL to the system as a view intent.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(server.url() + "/files/app.apk", shadowOf(screen).getNextStartedActivity().getDataString());
		// An action group link loads the group from the server and offers its actions.
		assertTrue(client.shouldOverrideUrlLoading(web, "actiongroup:8"));
		// The title is wrapped in String.valueOf because it may be absent until the group has
		// loaded.
		waitFor(() -> "更多服务".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("我的订单", opened().title);
	}

	@Test
	public void aFailedPageOffersTheServersActionsAndARetry() {
		// Entry 2 fails with a "请先登录" reply. The dialog lists the server's action first, then
		// retry and cancel.
		ModulePageView page = open(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("请先登录", shadowOf(dialog).getTitle().toString());
		assertArrayEquals(new CharSequence[] { "个人中心", "重试", "取消" }, shadowOf(dialog).getItems());
		shadowOf(dialog).clickOnItem(0);
		// The server's action opens type 200009; after a login, retry reloads the page, which then
		// renders one list section.
		assertEquals(200009, opened().type);
		logInNow("demo-login-1");
		shadowOf(dialog).clickOnItem(1);
		waitFor(() -> ModulePageView.getRenderer(page).getChildCount() == 1);
		ListView list = ((ListContainer) ModulePageView.getRenderer(page).getChildAt(0)).listView;
		assertEquals("会员专享价", text(row(list, 0), R.id.uiSectionItemTextView));
	}

	@Test
	public void anUnreachableServerOffersRetryOrExit() {
		main home = launch();
		openGroup(home, "频道");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// The server URL is changed only after the home has loaded and before the screen is built,
		// so just the page's load fails.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", "http://127.0.0.1:1").commit();
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
		AlertDialog error = shownDialog();
		assertEquals(context.getString(R.string.retry_button), error.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// The negative button leaves, and idling lets that finish the screen.
		error.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}
}
