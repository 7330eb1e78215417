/*
 * Robolectric tests that drive the app's message threads, a conversation, the friends' activity
 * feed, a shop's home page and the account screen against the server fixture, whose JSON in
 * server.data each test edits before it reaches a screen. The helpers chain a login, the home
 * screen and the taps that open each screen. next builds the screen whose start was requested, and
 * opened only reads the ActionItem handed to it. The tests check page counts, that a refused page
 * lets loading resume, changes written back into server.data, and the action types and parameters
 * passed to started screens.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import kjt.client3581585.view.WeShopFriendDynamicView;
import kjt.client3581585.view.WeShopMessageHistroyListView;
import kjt.client3581585.view.WeShopPersonalCenterView;
import unnamed.ActionItem;
import unnamed.ApiUrls;
import unnamed.MessageHistoryItem;

@RunWith(RobolectricTestRunner.class)
public class WeShopUserInfoViewTest extends AppTest {

	/**
	 * Waits until the activity has asked to start another for a result, then takes that request
	 * off the queue (peek leaves it, get removes it) and builds a BaseActivity from its intent
	 * through create, start and resume; a screen opened with a plain startActivity would never end
	 * the wait.
	 */
	private static BaseActivity next(Activity activity) {
		waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
		return Robolectric.buildActivity(BaseActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
	}

	/**
	 * Same wait and dequeue as next, but the screen is not built: only the ActionItem extra is
	 * returned, so tests check its type, title or actionParam.
	 */
	private static ActionItem opened(Activity activity) {
		waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
		return (ActionItem) shadowOf(activity).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem");
	}

	/**
	 * The view at id must be a TextView; any other kind fails with a ClassCastException.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Whether the condition holds half a second later (the feed applies its pages after 2 s). */
	private static boolean later(java.util.function.BooleanSupplier condition) {
		// Inside waitFor each poll moves the main looper on by 500 ms, so four polls cover the
		// feed's 2 s delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return condition.getAsBoolean();
	}

	/** An entry of the home group "我的": 0 the account, 1 the friends' activity. */
	private BaseActivity mine(String loginStr, int item) {
		logInNow(loginStr);
		main home = launch();
		openGroup(home, "我的");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		return next(home);
	}

	/** The latest threads, from the home entry "我的消息". */
	private BaseActivity threads() {
		logInNow("demo-login-1");
		main home = launch();
		row((ListView) home.findViewById(R.id.main_list), 1).performClick();
		return next(home);
	}

	/** The latest threads, after the given number of other users have written to the user. */
	private BaseActivity threadsFrom(int users) throws Exception {
		for (int i = 1; i <= users; i++) {
			server.data.getJSONArray("messages").put(new JSONObject().put("from", "u" + i).put("to", "demo").put("text", "你好" + i).put("read", false));
		}
		return threads();
	}

	@Test
	public void theLatestThreadsComePageByPageAndOpenTheirConversation() throws Exception {
		// u22 wrote last, so its thread heads the first page of 21 rows.
		BaseActivity screen = threadsFrom(22);
		ListView list = (ListView) screen.findViewById(R.id.message_last_list);
		waitFor(() -> list.getCount() == 21);
		assertEquals("u22", text(row(list, 0), R.id.message_title));
		// The thread's latest text is shown in the view with id message_time.
		assertEquals("你好22", text(row(list, 0), R.id.message_time));
		list.setSelection(19);
		// Building row 19, near the end of the first page, is what asks for the next page, which
		// brings the count to 24.
		row(list, 19);
		waitFor(() -> list.getCount() == 24);
		list.setSelection(22);
		View shop = row(list, 22);
		assertEquals("微店小铺", text(shop, R.id.message_title));
		// The shop's thread sits after the 22 new ones, and the badge shows its 2 unread messages
		// from the fixture.
		assertEquals("2", text(shop, R.id.message_badge));
		shop.performClick();
		ActionItem chat = opened(screen);
		assertEquals(240, chat.type);
		assertEquals("&toUID=shop", chat.actionParam);
	}

	@Test
	public void aConversationLoadsOlderPagesSendsAndPreviewsImages() throws Exception {
		// Message 0 of the fixture gets imageId 1 so that its row shows a picture to tap; odd i is
		// written by the shop and even i by demo, so all ten fall in the shop thread.
		JSONArray messages = server.data.getJSONArray("messages");
		messages.getJSONObject(0).put("imageId", 1);
		for (int i = 1; i <= 10; i++) {
			messages.put(new JSONObject().put("from", i % 2 == 0 ? "demo" : "shop").put("to", i % 2 == 0 ? "shop" : "demo").put("text", "第" + i + "条").put("read", false));
		}
		BaseActivity list = threads();
		ListView threads = (ListView) list.findViewById(R.id.message_last_list);
		waitFor(() -> threads.getCount() == 2);
		row(threads, 0).performClick();
		waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
		// The intent is kept because receiveResult later finds the request by this same intent.
		Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, opened).setup().get();
		WeShopMessageHistroyListView chat = (WeShopMessageHistroyListView) screen.contentLayout.getChildAt(0);
		ListView history = (ListView) screen.findViewById(R.id.message_history_list);
		// Ten of thirteen, the "more" row above; at the top the older page comes.
		waitFor(() -> history.getCount() >= 11);
		history.setSelection(history.getCount() - 1);
		assertEquals("第10条", text(row(history, history.getCount() - 1), R.id.message_history_item_content));
		history.setSelection(0);
		// Thirteen messages and no "more" row once every page has loaded; sending one makes 14.
		waitFor(() -> history.getCount() == 13);
		history.setSelection(0);
		assertEquals("您的订单已发货", text(row(history, 0), R.id.message_history_item_content));
		// Opening the conversation marked the fixture's unread message read in server.data.
		assertTrue(messages.getJSONObject(0).getBoolean("read"));
		// Row 0 is the fixture message with imageId 1; its preview shows that product's title and
		// price.
		row(history, 0).findViewById(R.id.message_history_image).performClick();
		assertEquals(View.VISIBLE, WeShopMessageHistroyListView.getPreviewPanel(chat).getVisibility());
		assertEquals("春季新款衬衫", text(screen.findViewById(R.id.message_preview_panel), R.id.message_preview_title));
		assertEquals("¥99.00", text(screen.findViewById(R.id.message_preview_panel), R.id.message_preview_detail));
		((EditText) screen.findViewById(R.id.message_input)).setText("还有货吗");
		screen.findViewById(R.id.message_send).performClick();
		waitFor(() -> history.getCount() == 14);
		// The text sent was appended to server.data addressed to the shop, and the input was
		// cleared.
		assertEquals("还有货吗", messages.getJSONObject(messages.length() - 1).getString("text"));
		assertEquals("shop", messages.getJSONObject(messages.length() - 1).getString("to"));
		assertEquals("", ((EditText) screen.findViewById(R.id.message_input)).getText().toString());
		screen.finish();
		assertEquals(60235, shadowOf(screen).getResultCode());
		// Back on the threads, they load again: the conversation read them.
		shadowOf(list).receiveResult(opened, 60235, null);
		waitFor(() -> threads.getCount() == 2 && row(threads, 0).findViewById(R.id.message_badge) != null
				&& row(threads, 0).findViewById(R.id.message_badge).getVisibility() == View.INVISIBLE);
	}

	/** Logged out, the page that a scroll of the list to the row starts is refused with the server's message; then logged in again. */
	private void refusedAt(ListView list, int position) {
		ApiUrls.loginStr = "";
		list.setSelection(position);
		row(list, position);
		assertEquals("请先登录", shadowOf(shownDialog()).getMessage().toString());
		logInNow("demo-login-1");
		shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void aPageOfThreadsTheServerRefusesLetsTheNextScrollLoadAgain() throws Exception {
		// 45 new threads, so there are pages left after the refused one; the count going from 21
		// to 27 shows that the refusal left no load hanging.
		BaseActivity screen = threadsFrom(45);
		ListView list = (ListView) screen.findViewById(R.id.message_last_list);
		waitFor(() -> list.getCount() == 21);
		// After a refused page, the next scroll to the end loads.
		refusedAt(list, 19);
		list.setSelection(19);
		row(list, 19);
		waitFor(() -> list.getCount() == 27);
	}

	/** The conversation with the shop, from the latest threads, once the shop has written the given number more. */
	private BaseActivity conversation(int more) throws Exception {
		for (int i = 1; i <= more; i++) {
			server.data.getJSONArray("messages").put(new JSONObject().put("from", "shop").put("to", "demo").put("text", "第" + i + "条").put("read", false));
		}
		BaseActivity threads = threads();
		ListView list = (ListView) threads.findViewById(R.id.message_last_list);
		waitFor(() -> list.getCount() == 2);
		row(list, 0).performClick();
		return next(threads);
	}

	@Test
	public void olderPagesOfAConversationComeOnceEach() throws Exception {
		// The three fixture messages plus 39 make 42, so the check at 193 means every page arrived
		// and the "more" row is gone.
		BaseActivity screen = conversation(39);
		WeShopMessageHistroyListView chat = (WeShopMessageHistroyListView) screen.contentLayout.getChildAt(0);
		ListView history = (ListView) screen.findViewById(R.id.message_history_list);
		waitFor(() -> history.getCount() >= 11);
		// At the top the next page loads; a tap on the "more" row meanwhile starts no other load.
		for (int i = 0; i < 5; i++) {
			history.setSelection(0);
			row(history, 0).performClick();
			waitFor(() -> !WeShopMessageHistroyListView.isLoading(chat));
		}
		waitFor(() -> history.getCount() == 42);
		// The three fixture messages take indexes 0 to 2, so 第1条 is at 3 and 第39条 at 41; each
		// number in its place shows that no page came twice.
		for (int i = 1; i <= 39; i++) {
			assertEquals("第" + i + "条", ((MessageHistoryItem) history.getAdapter().getItem(i + 2)).content);
		}
	}

	@Test
	public void aConversationPageTheServerRefusesLetsTheNextLoadStart() throws Exception {
		// 59 more messages leave older pages to fetch both before and after the refused one.
		BaseActivity screen = conversation(59);
		WeShopMessageHistroyListView chat = (WeShopMessageHistroyListView) screen.contentLayout.getChildAt(0);
		ListView history = (ListView) screen.findViewById(R.id.message_history_list);
		waitFor(() -> history.getCount() >= 11 && !WeShopMessageHistroyListView.isLoading(chat));
		// After a refused page, the top loads the next one.
		refusedAt(history, 0);
		// The refusal must end the loading state, or the next scroll at the top would start
		// nothing.
		waitFor(() -> !WeShopMessageHistroyListView.isLoading(chat));
		int count = history.getCount();
		history.setSelection(0);
		row(history, 0);
		waitFor(() -> history.getCount() > count);
	}

	@Test
	public void friendsActivityPagesAndRefreshes() throws Exception {
		// Twenty text entries, ids 5 to 24, by guest; with 24 the newest, the first page is
		// exactly these 20.
		for (int i = 5; i <= 24; i++) {
			server.data.getJSONArray("dynamics").put(new JSONObject().put("id", i).put("author", "guest").put("type", 4).put("detail", new JSONObject().put("content", "动态" + i)));
		}
		BaseActivity screen = mine("demo-login-1", 1);
		waitFor(() -> screen.contentLayout.getChildCount() == 1);
		WeShopFriendDynamicView view = (WeShopFriendDynamicView) screen.contentLayout.getChildAt(0);
		ListView list = (ListView) view.findViewById(R.id.dynamic_list);
		assertEquals(20, WeShopFriendDynamicView.accessDynamics(view).size());
		// The author guest is shown under the name 小红.
		assertEquals("小红", text(row(list, 0), R.id.dynamic_name));
		assertEquals("动态24", text(row(list, 0), R.id.dynamic_content));
		// The last page holds 3, 2 and 1: 2 is a text entry without text and is left out.
		list.setSelection(20);
		row(list, 20).performClick();
		waitFor(() -> later(() -> list.getCount() == 23));
		list.setSelection(22);
		assertEquals("新品上架，全场九折", text(row(list, 20), R.id.dynamic_content));
		assertEquals(context.getString(R.string.dynamic_no_more), ((TextView) row(list, 22)).getText().toString());
		view.findViewById(R.id.dynamic_refresh).performClick();
		// A refresh goes back to the first page: 20 entries and the "more" row make 21, and the
		// newest entry is at the top again.
		waitFor(() -> later(() -> list.getCount() == 21));
		list.setSelection(0);
		assertEquals("动态24", text(row(list, 0), R.id.dynamic_content));
		list.setSelection(20);
		assertEquals(context.getString(R.string.dynamic_more), ((TextView) row(list, 20)).getText().toString());
	}

	/** The shop's home page, opened from the guest's account. */
	private WeShopPersonalCenterView homePage() {
		// As guest, the account card becomes visible only once the profile has loaded, and only
		// then is the shop's profile link clicked.
		BaseActivity account = mine("guest-login-2", 0);
		waitFor(() -> account.findViewById(R.id.ui_card).getVisibility() == View.VISIBLE);
		account.findViewById(R.id.ui_shop_profile).performClick();
		BaseActivity screen = next(account);
		waitFor(() -> screen.contentLayout.getChildCount() == 1);
		return (WeShopPersonalCenterView) screen.contentLayout.getChildAt(0);
	}

	@Test
	public void aHomePageShowsItsListAndProductsAndFollows() throws Exception {
		WeShopPersonalCenterView page = homePage();
		BaseActivity screen = (BaseActivity) page.getContext();
		ListView list = (ListView) page.findViewById(R.id.pc_list);
		// The shop's three posts of different kinds take rows 0 to 2, and each puts its text in
		// the view with id item_price.
		waitFor(() -> list.getCount() == 4);
		assertEquals("微店小铺", text(page, R.id.pc_name));
		assertEquals("粉丝 1", text(page, R.id.pc_count));
		assertEquals("新品上架，全场九折", text(row(list, 0), R.id.item_price));
		assertEquals("¥99.00", text(row(list, 1), R.id.item_price));
		assertEquals("欢迎光临微店小铺", text(row(list, 2), R.id.item_price));
		ListView products = (ListView) page.findViewById(R.id.pc_products);
		// Products come two to a row; the right cell of row 1 is hidden, so that row holds a
		// single product.
		assertEquals(2, products.getCount());
		assertEquals("¥129.00", text(row(products, 0), R.id.right_item_price));
		assertEquals(View.INVISIBLE, row(products, 1).findViewById(R.id.right_item_layout).getVisibility());
		// Following writes guest into the shop's fans in server.data, and the button then reads
		// 已关注.
		page.findViewById(R.id.pc_status).performClick();
		waitFor(() -> text(page, R.id.pc_status).equals("已关注"));
		assertTrue(server.data.getJSONObject("profiles").getJSONObject("shop").getJSONArray("fans").toString().contains("guest"));
		row(products, 0).findViewById(R.id.left_item_layout).performClick();
		assertEquals("春季新款衬衫", opened(screen).title);
		row(list, 0).findViewById(R.id.item_click_layout).performClick();
		assertEquals(200001, opened(screen).type);
		row(list, 1).findViewById(R.id.item_image).performClick();
		assertEquals(415, opened(screen).type);
	}

	@Test
	public void aMixedHomeListShowsEachRowInItsKindWhenScrolled() throws Exception {
		// Copies of posts 0, 1 and 2 in turn make 15 posts whose kinds repeat every three, so row
		// p shows texts[p % 3].
		JSONArray posts = server.data.getJSONObject("homePosts").getJSONArray("shop");
		for (int i = 0; i < 12; i++) {
			posts.put(new JSONObject(posts.getJSONObject(i % 3).toString()));
		}
		ListView list = (ListView) homePage().findViewById(R.id.pc_list);
		waitFor(() -> list.getCount() == 16);
		// The list shows its end; scrolled up, rows of either kind come again.
		row(list, 15);
		for (int i = 0; i < 5; i++) {
			list.scrollListBy(-300);
		}
		String[] texts = { "新品上架，全场九折", "¥99.00", "欢迎光临微店小铺" };
		for (int p = list.getFirstVisiblePosition(); p <= list.getLastVisiblePosition() && p < 15; p++) {
			assertEquals(texts[p % 3], text(row(list, p), R.id.item_price));
		}
	}

	@Test
	public void aCardWithoutPicturesShowsItsPrice() throws Exception {
		// The card in post 1 is left with an empty list of images.
		server.data.getJSONObject("homePosts").getJSONArray("shop").getJSONObject(1).getJSONObject("card").put("images", new JSONArray());
		ListView list = (ListView) homePage().findViewById(R.id.pc_list);
		waitFor(() -> list.getCount() == 4);
		assertEquals("¥99.00", text(row(list, 1), R.id.item_price));
	}

	@Test
	public void orderNumbersWithoutAReplyEndTheLoadingWithTheError() {
		// Waiting for the first load to end means the later failure can only come from the reload.
		BaseActivity screen = mine("demo-login-1", 0);
		waitFor(() -> screen.findViewById(R.id.ui_loading).getVisibility() == View.GONE);
		server.stop();
		screen.findViewById(R.id.ui_filter_payment).performClick();
		waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
		// A RESULT_OK from the filter's screen makes the account load its numbers again; with the
		// server stopped that load fails, shows network_error and still hides the loading view.
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		assertEquals(screen.getString(R.string.network_error), shadowOf(shownDialog()).getMessage().toString());
		assertEquals(View.GONE, screen.findViewById(R.id.ui_loading).getVisibility());
	}

	@Test
	public void theAccountCountsOrdersOpensItsShortcutsAndRefreshesWhenPulled() throws Exception {
		JSONArray orders = new JSONArray();
		for (String state : new String[] { "unpaid", "unpaid", "paid", "refund" }) {
			// Two unpaid, one paid and one refund order, with ids 1 to 4; the paid one counts as
			// waiting to ship, and a state with no orders hides its count (pending_receive is
			// GONE).
			orders.put(new JSONObject().put("id", orders.length() + 1).put("state", state));
		}
		// The same JSONArray stays in server.data, so orders added to it later are seen on the
		// next load.
		server.data.getJSONObject("orders").put("demo", orders);
		BaseActivity screen = mine("demo-login-1", 0);
		waitFor(() -> screen.findViewById(R.id.ui_pending_payment).getVisibility() == View.VISIBLE);
		assertEquals("小明", text(screen.findViewById(R.id.ui_card), R.id.ui_name));
		assertEquals("2", text(screen.findViewById(R.id.ui_content), R.id.ui_pending_payment));
		assertEquals("1", text(screen.findViewById(R.id.ui_content), R.id.ui_pending_ship));
		assertEquals(View.GONE, screen.findViewById(R.id.ui_pending_receive).getVisibility());
		assertEquals("1", text(screen.findViewById(R.id.ui_content), R.id.ui_refund));
		screen.findViewById(R.id.ui_filter_ship).performClick();
		ActionItem filtered = opened(screen);
		assertEquals(232, filtered.type);
		assertEquals("FilterType=4", filtered.actionParam);
		// Back from the orders of a filter that records 232, the numbers load again.
		orders.put(new JSONObject().put("id", 5).put("state", "unpaid"));
		screen.findViewById(R.id.ui_filter_payment).performClick();
		waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		waitFor(() -> text(screen.findViewById(R.id.ui_content), R.id.ui_pending_payment).equals("3"));
		screen.findViewById(R.id.ui_orders_all).performClick();
		assertEquals(200010, opened(screen).type);
		screen.findViewById(R.id.ui_order_2).performClick();
		assertEquals(210, opened(screen).type);
		screen.findViewById(R.id.ui_settings).performClick();
		// No wait here, so the settings screen must be requested within the click itself.
		Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(OptionListActivity.class.getName(), settings.getComponent().getClassName());
		assertTrue(settings.getBooleanExtra("isFromUserInfo", false));
		// A pull of 300 px down and a release load the numbers again.
		orders.put(new JSONObject().put("id", 6).put("state", "unpaid"));
		View scroll = screen.findViewById(R.id.ui_scroll);
		long now = SystemClock.uptimeMillis();
		View.OnTouchListener pull = shadowOf(scroll).getOnTouchListener();
		// The finger goes from y 100 to 400, 300 px down; the loading view shows during the move,
		// and the reload starts on ACTION_UP.
		pull.onTouch(scroll, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
		pull.onTouch(scroll, MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 400, 0));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.ui_loading).getVisibility());
		pull.onTouch(scroll, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
		waitFor(() -> text(screen.findViewById(R.id.ui_content), R.id.ui_pending_payment).equals("4"));
		assertEquals(View.GONE, screen.findViewById(R.id.ui_loading).getVisibility());
	}

	@Test
	public void eachOrderShortcutListsTheOrdersOfItsState() throws Exception {
		JSONArray orders = server.data.getJSONObject("orders").getJSONArray("guest");
		// The copy with id 905 and state refund gives the refund shortcut an order to list.
		orders.put(new JSONObject(orders.getJSONObject(0).toString()).put("id", 905).put("state", "refund"));
		BaseActivity screen = mine("guest-login-2", 0);
		int[] shortcuts = { R.id.ui_filter_payment, R.id.ui_filter_ship, R.id.ui_filter_receive, R.id.ui_filter_review, R.id.ui_filter_refund };
		String[] states = { "待付款", "待发货", "已发货", "已收货", "退款中" };
		for (int i = 0; i < shortcuts.length; i++) {
			screen.findViewById(shortcuts[i]).performClick();
			ListView list = (ListView) next(screen).findViewById(R.id.order_list);
			// Waits for more than one row in the adapter, so the order list has loaded before the
			// rows are read.
			waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
			assertEquals(2, list.getCount());
			assertEquals(states[i], text(row(list, 0), R.id.value_text));
		}
	}

	@Test
	public void theAccountOfNoUserShowsTheServersMessage() {
		// With no login the server refuses the account data with "请先登录", and the account card
		// stays hidden.
		BaseActivity screen = mine("", 0);
		waitFor(() -> "请先登录".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals(View.GONE, screen.findViewById(R.id.ui_card).getVisibility());
	}
}
