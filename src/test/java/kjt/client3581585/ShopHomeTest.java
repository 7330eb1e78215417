/*
 * Drives the shop screens end to end under Robolectric: a test launches the home screen, taps
 * through to the shop home, and follows each started intent into a new BaseActivity built from
 * that intent. The helpers chain, with openShop feeding openItem and openItem feeding
 * openComments, so every test starts from the same data that the inherited test server holds in
 * server.data. Pages load off the main thread, so every check on loaded content goes through
 * waitFor. Login state is set with logInNow, before the screen opens or between clicks, and tests
 * check both the rendered rows and the JSON the server stored.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import kjt.client3581585.view.WeShopCommentListView;
import kjt.client3581585.view.WeShopDetailPageView;
import kjt.client3581585.view.WeShopShopHomeView;
import unnamed.ActionItem;
import unnamed.ShopItemPair;

/** The shop home, its search, the item page, favourites and comments. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest extends AppTest {

	/**
	 * Returns null when the intent has no "ActionItem" extra, so a caller reading .type then
	 * throws NullPointerException; any other serializable under that key fails the cast.
	 */
	private static ActionItem item(Intent intent) {
		return (ActionItem) intent.getSerializableExtra("ActionItem");
	}

	/** Opens the screen that the intent names and waits for its page. */
	private static BaseActivity open(Intent intent) {
		// setup() runs the activity through create, start and resume, but the page is added to
		// contentLayout later, so callers may use contentLayout.getChildAt(0) only after this
		// wait.
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		waitFor(() -> screen.contentLayout.getChildCount() > 0);
		return screen;
	}

	/** The shop home, reached from the home's "微店" group. */
	private BaseActivity openShop() {
		main activity = launch();
		ListView groups = (ListView) activity.findViewById(R.id.group_list);
		// Row 0 of group_list is the shop group; its click shows a choice dialog, and item 0 of
		// that dialog starts the shop home.
		groups.performItemClick(row(groups, 0), 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// getNextStartedActivityForResult consumes the start it returns, so a later call in the
		// same test sees only newer starts.
		return open(shadowOf(activity).getNextStartedActivityForResult().intent);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Item 1's page, reached by a tap on the shop's first tile. */
	private BaseActivity openItem() {
		// The first row holds items 1 and 2 side by side, so a click on its left tile opens item
		// 1.
		BaseActivity shop = openShop();
		ListView list = WeShopShopHomeView.getItemListView((WeShopShopHomeView) shop.contentLayout.getChildAt(0));
		row(list, 0).findViewById(R.id.left_item_layout).performClick();
		return open(shadowOf(shop).getNextStartedActivityForResult().intent);
	}

	private static long poolThreads() {
		// Counts live threads whose names start with "pool-", the naming used by the default
		// thread factory of java.util.concurrent.Executors.
		return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("pool-")).count();
	}

	private static WeShopDetailPageView page(BaseActivity screen) {
		return (WeShopDetailPageView) screen.contentLayout.getChildAt(0);
	}

	@Test
	public void theShopHomeShowsItsItemsTwoToARowAndItsCategories() {
		WeShopShopHomeView shop = (WeShopShopHomeView) openShop().contentLayout.getChildAt(0);
		ListView list = WeShopShopHomeView.getItemListView(shop);
		// Ten rows hold the first page's 20 items, two to a row.
		assertEquals(10, list.getCount());
		View first = row(list, 0);
		assertEquals("纯棉T恤 1号", text(first, R.id.left_item_title));
		assertEquals("¥29.90", text(first, R.id.left_item_price));
		assertEquals("衬衫 2号", text(first, R.id.right_item_title));
		ExpandableListView categories = (ExpandableListView) shop.findViewById(R.id.category_list);
		assertEquals(2, categories.getExpandableListAdapter().getGroupCount());
		// The category panel has 2 groups, and the first group holds 2 children.
		assertEquals(2, categories.getExpandableListAdapter().getChildrenCount(0));
	}

	@Test
	public void aTouchOnThePageFoldsAnEmptySearchBox() {
		BaseActivity screen = openShop();
		WeShopShopHomeView shop = (WeShopShopHomeView) screen.contentLayout.getChildAt(0);
		EditText search = (EditText) shop.findViewById(R.id.shop_search_edit);
		search.performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// -1 is ViewGroup.LayoutParams.MATCH_PARENT: the box has unfolded once the posted layout
		// change has run.
		assertEquals(-1, search.getLayoutParams().width);
		shadowOf(screen).setCurrentFocus(search);
		// A down event at (0, 0) anywhere on the page folds the box back to WRAP_CONTENT (-2),
		// because the box holds no text.
		screen.contentLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(-2, search.getLayoutParams().width);
		assertFalse(WeShopShopHomeView.isSearchActive(shop));
		// Unfolded again, then a touch on the search bar while no view has the focus.
		search.performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		shadowOf(screen).setCurrentFocus(null);
		// The fold also happens when no view holds the focus.
		shop.findViewById(R.id.shop_search_bar).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(-2, search.getLayoutParams().width);
	}

	@Test
	public void aSearchFiltersByKeywordCategoryOrTagAndPagesAddUp() {
		WeShopShopHomeView shop = (WeShopShopHomeView) openShop().contentLayout.getChildAt(0);
		ListView list = WeShopShopHomeView.getItemListView(shop);
		// Scrolling to the end adds page 2 (items 21 to 25).
		list.setSelection(9);
		row(list, 9);
		// Page 2 holds items 21 to 25, and five items take three more rows, so 10 + 3 gives 13.
		waitFor(() -> list.getCount() == 13);
		assertEquals("纯棉T恤 21号", text(row(list, 10), R.id.left_item_title));
		EditText search = (EditText) shop.findViewById(R.id.shop_search_edit);
		search.performClick();
		// The box has taken the focus (Robolectric's activity reports it only when told).
		assertTrue(search.isFocusable());
		shadowOf(WeShopShopHomeView.getActivity(shop)).setCurrentFocus(search);
		search.setText("耳机");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// Items 7 and 17 match the keyword, so they share a single row.
		waitFor(() -> list.getCount() == 1);
		assertEquals("耳机 7号", ((ShopItemPair) list.getAdapter().getItem(0)).left.title);
		assertEquals("耳机 17号", ((ShopItemPair) list.getAdapter().getItem(0)).right.title);
		// A category of the panel: "上衣" holds items 1, 4, ... 25.
		shop.findViewById(R.id.shop_category_button).performClick();
		ExpandableListView categories = (ExpandableListView) shop.findViewById(R.id.category_list);
		// Row 2 of the flattened expandable list is a child of the first group. Its items 1, 4,
		// ... 25 are nine items, so ceil(9/2) gives 5 rows, and item 25 is left alone in the last
		// row.
		row(categories, 2).performClick();
		waitFor(() -> list.getCount() == 5);
		assertEquals("休闲裤 25号", ((ShopItemPair) list.getAdapter().getItem(4)).left.title);
		// searchItems is called directly: "new" as the second argument with an empty third gives 3
		// rows, and a third argument with no match shows the popup message.
		shop.searchItems(0, "new", "");
		waitFor(() -> list.getCount() == 3);
		shop.searchItems(0, "", "没有的东西");
		AlertDialog message = WeShopShopHomeView.getPopupLayout(shop);
		waitFor(() -> message.isShowing());
		assertEquals("没有找到相关商品", shadowOf(message).getMessage().toString());
	}

	@Test
	public void anItemShowsItsPageAndTheQuantityGivesTheTotal() throws Exception {
		// The pool-thread count is taken before the item page opens, so that any executor the page
		// starts would raise it.
		long pools = poolThreads();
		BaseActivity screen = openItem();
		// Its pictures load on the shared pool and leave no pool of their own running.
		assertTrue(poolThreads() <= pools);
		assertEquals("纯棉T恤 1号", ((TextView) screen.findViewById(R.id.detail_title)).getText().toString());
		assertEquals("¥29.90", ((TextView) screen.findViewById(R.id.detail_price)).getText().toString());
		assertEquals(2, WeShopDetailPageView.getGallery(page(screen)).getCount());
		EditText quantity = kjt.client3581585.component.MyRange.getInput(WeShopDetailPageView.getQuantityPicker(page(screen)));
		quantity.setText("3");
		// The total is the quantity times the unit price: 3 × 29.90 = 89.70.
		assertEquals("¥89.70", ((TextView) screen.findViewById(R.id.detail_total)).getText().toString());
		quantity.setText("123456");
		// The quantity picker clamps its input, so 123456 becomes 99999.
		assertEquals("99999", quantity.getText().toString());
		screen.findViewById(R.id.detail_share).performClick();
		Intent share = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("纯棉T恤 1号", share.getStringExtra("Title"));
		// Consulting needs a login.
		screen.findViewById(R.id.detail_consult).performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// A guest's tap only shows the toast and starts no screen.
		assertNull(shadowOf(screen).getNextStartedActivityForResult());
		logInNow("demo-login-1");
		screen.findViewById(R.id.detail_consult).performClick();
		// After login the same tap starts a screen whose ActionItem type is 240.
		assertEquals(240, item(shadowOf(screen).getNextStartedActivityForResult().intent).type);
		screen.findViewById(R.id.detail_link1).performClick();
		assertEquals("shopId=1", item(shadowOf(screen).getNextStartedActivityForResult().intent).actionParam);
	}

	@Test
	public void aFavouriteIsStoredAndRemovedAndTheCountMovesByOne() throws Exception {
		BaseActivity screen = openItem();
		TextView count = (TextView) screen.findViewById(R.id.detail_favorite_count);
		// The fixture starts item 1 with one favourite.
		assertEquals("1", count.getText().toString());
		screen.findViewById(R.id.detail_favorite_icon).performClick();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		logInNow("demo-login-1");
		JSONArray favorites = server.data.getJSONObject("shop").getJSONArray("items").getJSONObject(0).getJSONArray("favorites");
		screen.findViewById(R.id.detail_favorite_icon).performClick();
		waitFor(() -> count.getText().toString().equals("2"));
		// The server's favourites list now has the logged-in user "demo" first, and the grid shows
		// both entries.
		assertEquals("demo", server.data.getJSONObject("shop").getJSONArray("items").getJSONObject(0).getJSONArray("favorites").getString(0));
		assertEquals(2, WeShopDetailPageView.getFavoriteGrid(page(screen)).getCount());
		screen.findViewById(R.id.detail_favorite_icon).performClick();
		// A second tap removes the favourite again, taking the count back from 2 to 1.
		waitFor(() -> count.getText().toString().equals("1"));
		assertEquals(1, server.data.getJSONObject("shop").getJSONArray("items").getJSONObject(0).getJSONArray("favorites").length());
		assertEquals(1, WeShopDetailPageView.getFavoriteGrid(page(screen)).getCount());
	}

	@Test
	public void aCommentAndAReplyAreStoredAndShowAtTheTop() throws Exception {
		logInNow("demo-login-1");
		BaseActivity screen = openItem();
		ListView comments = WeShopDetailPageView.getCommentList(page(screen));
		EditText input = (EditText) screen.findViewById(R.id.detail_comment_input);
		input.setText("很好");
		screen.findViewById(R.id.detail_comment_send).performClick();
		waitFor(() -> text(row(comments, 0), R.id.item_content).equals("很好"));
		// The page showed two comments before this one, so it now has 3, with the new one on top.
		assertEquals(3, comments.getCount());
		// A reply to the second row, written by guest, whose comment is 23.
		row(comments, 1).findViewById(R.id.html_close).performClick();
		assertEquals("@guest:", input.getText().toString());
		input.append("同意");
		screen.findViewById(R.id.detail_comment_send).performClick();
		waitFor(() -> text(row(comments, 0), R.id.item_content).equals("@guest:同意"));
		JSONArray stored = server.data.getJSONObject("shop").getJSONArray("comments");
		// The server appends new comments, so the reply is last in the stored array and the first
		// comment is just before it.
		JSONObject reply = stored.getJSONObject(stored.length() - 1);
		assertEquals("demo", reply.getString("userName"));
		assertEquals(23, reply.getLong("parentId"));
		assertEquals("很好", stored.getJSONObject(stored.length() - 2).getString("content"));
	}

	/** The item's comment list, from the item page's "all comments". */
	private WeShopCommentListView openComments(BaseActivity item) {
		item.findViewById(R.id.detail_more_comments).performClick();
		Intent intent = shadowOf(item).getNextStartedActivityForResult().intent;
		// The "all comments" link starts a screen of type 221; the list is ready only once it has
		// rows.
		assertEquals(221, item(intent).type);
		WeShopCommentListView view = (WeShopCommentListView) open(intent).contentLayout.getChildAt(0);
		waitFor(() -> WeShopCommentListView.getListView(view).getCount() > 0);
		return view;
	}

	@Test
	public void theCommentsComePageByPageAllOrMine() {
		logInNow("demo-login-1");
		WeShopCommentListView view = openComments(openItem());
		ListView list = WeShopCommentListView.getListView(view);
		// The first page holds 20 comments, newest first, starting with comment 23.
		assertEquals(20, list.getCount());
		assertEquals("第23条评论", text(row(list, 0), R.id.comment_content));
		list.setSelection(19);
		row(list, 19);
		// Page 2 adds the remaining 3 comments, giving 23.
		waitFor(() -> list.getCount() == 23);
		view.findViewById(R.id.comment_mode_icon).performClick();
		// The mode icon switches to the logged-in user's own comments: 11 rows.
		waitFor(() -> list.getCount() == 11);
		list.setSelection(0);
		assertEquals("demo", text(row(list, 0), R.id.product_name));
		// see_all_btn shows on the user's own rows; here it serves as the delete button.
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.see_all_btn).getVisibility());
	}

	@Test
	public void aGuestAskingForTheirOwnCommentsIsToldToLogIn() {
		WeShopCommentListView view = openComments(openItem());
		view.findViewById(R.id.comment_mode_icon).performClick();
		waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		// Being refused for lack of a login leaves no loading dialog up.
		assertFalse(WeShopCommentListView.getLoadingDialog(view).isShowing());
	}

	@Test
	public void aReplyInTheListIsStoredAndMyCommentCanBeDeleted() throws Exception {
		logInNow("demo-login-1");
		WeShopCommentListView view = openComments(openItem());
		ListView list = WeShopCommentListView.getListView(view);
		// Row 0 is guest's comment 23: no delete button; reply to it.
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.see_all_btn).getVisibility());
		row(list, 0).findViewById(R.id.comment_approved).performClick();
		EditText input = WeShopCommentListView.getInputView(view);
		assertEquals("@guest:", input.getText().toString());
		input.append("谢谢");
		view.findViewById(R.id.comment_send).performClick();
		// The reply joins the top of the list, taking the count from 20 to 21.
		waitFor(() -> list.getCount() == 21);
		assertEquals("@guest:谢谢", text(row(list, 0), R.id.comment_content));
		JSONArray stored = server.data.getJSONObject("shop").getJSONArray("comments");
		assertEquals(23, stored.getJSONObject(stored.length() - 1).getLong("parentId"));
		// Row 2 is demo's comment 22, deleted while the list scrolls it off the screen.
		row(list, 2).findViewById(R.id.see_all_btn).performClick();
		list.setSelection(3);
		row(list, 3);
		// Removing comment 22 takes the list from 21 back to 20 rows.
		waitFor(() -> list.getCount() == 20);
		list.setSelection(0);
		// After the reply was added and comment 22 removed, the stored array has 24 entries and
		// none has commentId 22.
		assertEquals(24, stored.length());
		for (int i = 0; i < stored.length(); i++) {
			assertTrue(stored.getJSONObject(i).getLong("commentId") != 22);
		}
		// A tap on an avatar opens the writer's home page.
		row(list, 1).findViewById(R.id.comment_avatar).performClick();
		ActionItem home = item(shadowOf(WeShopCommentListView.getActivity(view)).getNextStartedActivityForResult().intent);
		// The writer's home page opens as an ActionItem of type 200009, with the writer's uid in
		// its url.
		assertEquals(200009, home.type);
		assertEquals("&hpUid=12", home.url);
	}

	@Test
	public void aCommentIsApprovedOnceFromTheApprovalList() throws Exception {
		logInNow("demo-login-1");
		main activity = launch();
		// This group opens its screen directly, without a choice dialog.
		openGroup(activity, "评论审核");
		WeShopCommentListView view = (WeShopCommentListView) open(shadowOf(activity).getNextStartedActivityForResult().intent).contentLayout.getChildAt(0);
		ListView list = WeShopCommentListView.getListView(view);
		waitFor(() -> list.getCount() == 20);
		assertEquals("质量不错", text(row(list, 0), R.id.comment_content));
		// The approval count starts at 0 in the fixture.
		assertEquals("赞 0", text(row(list, 0), R.id.comment_tag_count));
		// Without a network a tap sends nothing and leaves no spinner up.
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The connected network info is kept, so the tap after this one can go online again.
		NetworkInfo connected = manager.getActiveNetworkInfo();
		ShadowConnectivityManager network = shadowOf(manager);
		network.setActiveNetworkInfo(null);
		row(list, 0).findViewById(R.id.comment_tag_layout).performClick();
		assertFalse(WeShopCommentListView.getLoadingDialog(view).isShowing());
		network.setActiveNetworkInfo(connected);
		row(list, 0).findViewById(R.id.comment_tag_layout).performClick();
		// One approval raises the count to 1 and stores "demo" among the approvers of the comment
		// at index 23.
		waitFor(() -> text(row(list, 0), R.id.comment_tag_count).equals("赞 1"));
		JSONArray approvers = server.data.getJSONObject("shop").getJSONArray("comments").getJSONObject(23).getJSONArray("approvers");
		assertEquals("demo", approvers.getString(0));
		row(list, 0).findViewById(R.id.comment_tag_layout).performClick();
		// A second approval by the same user is refused with a toast and leaves the approver list
		// at one.
		waitFor(() -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, approvers.length());
		// Avatars open nothing in the approval list.
		row(list, 0).findViewById(R.id.comment_avatar).performClick();
		assertNull(shadowOf(WeShopCommentListView.getActivity(view)).getNextStartedActivityForResult());
	}
}
