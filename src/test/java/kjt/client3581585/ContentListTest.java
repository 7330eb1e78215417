/*
 * Opens each entry of the home group "内容" and checks the list, grid, gallery, feed and shake
 * screens those entries start: paging on scroll, reloads from categories and rows, row actions,
 * removals and error paths. Every screen is a BaseActivity whose content view is the first child
 * of contentLayout; the tests reach inner lists through that view's static accessors and wait on
 * its loading flag, since pages arrive after background loads. Server JSON is changed before open
 * so the first load sees it, and the shake tests add an accelerometer to the sensor manager before
 * the screen registers for it.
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
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import kjt.client3581585.component.MyGridImageTextItem;
import kjt.client3581585.view.CListFullView;
import kjt.client3581585.view.CListGalleryView;
import kjt.client3581585.view.CListGridImgTxtView;
import kjt.client3581585.view.CListGridView;
import kjt.client3581585.view.CListView;
import kjt.client3581585.view.CShakeView;
import kjt.client3581585.view.MListView;
import stub.StubServer;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class ContentListTest extends AppTest {

	/** Picks entry choice of the home group "内容" and opens the screen it starts. */
	private BaseActivity open(int choice) {
		main home = launch();
		openGroup(home, "内容");
		// The entry's choice dialog is the latest alert, so the click picks item choice of the
		// group.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
		waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
		Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
	}

	/** Cell position of a grid, laid out in 480x200 pixels. */
	private static View cell(AbsListView grid, int position) {
		// Grids are not laid out by themselves here; an exact 480x200 measure and layout makes
		// them create their visible children.
		grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 480, 200);
		// Children are numbered from the first visible cell, so with first visible cell 8,
		// position 11 is child 3.
		return grid.getChildAt(position - grid.getFirstVisiblePosition());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static ActionItem opened(BaseActivity screen) {
		// Consumes the next intent the screen started for result and returns the action it
		// carries.
		return (ActionItem) shadowOf(screen).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem");
	}

	@Test
	public void theSimpleListPagesOnScrollAndATapOpensTheRowsAction() {
		BaseActivity screen = open(0);
		MListView page = (MListView) screen.contentLayout.getChildAt(0);
		ListView list = MListView.getListView(page);
		waitFor(() -> list.getAdapter() != null);
		assertEquals(20, list.getCount());
		View first = row(list, 0);
		assertEquals("商品1", text(first, R.id.row_title));
		assertEquals("¥10.00", text(first, R.id.row_price));
		first.performClick();
		assertEquals("商品1", opened(screen).title);
		// Selecting and building the last of the 20 rows scrolls to the end, which starts loading
		// the next page; the five rows it adds make 25 and mark the list as on its last page.
		list.setSelection(19);
		row(list, 19);
		waitFor(() -> list.getCount() == 25);
		list.setSelection(24);
		assertEquals("商品25", text(row(list, 24), R.id.row_title));
		assertTrue(MListView.getListView(page).lastPage);
	}

	@Test
	public void myFavouritesAreListedAndRemovedUntilTheEmptyTextShows() throws Exception {
		// Favourites need a login; without it the entry starts the login prompt instead, as the
		// next test shows.
		logInNow("demo-login-1");
		BaseActivity screen = open(1);
		CListView page = (CListView) screen.contentLayout.getChildAt(0);
		ListView list = CListView.getListView(page);
		assertEquals(2, list.getCount());
		assertEquals("保温杯", text(row(list, 0), R.id.row_title));
		row(list, 1).performClick();
		assertEquals("帆布包", opened(screen).title);
		// Removes the top row twice; left is copied into count so the lambda gets an effectively
		// final value, and each round waits for the item list to shrink to 1, then 0.
		for (int left = 1; left >= 0; left--) {
			row(list, 0).findViewById(R.id.row_button).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			int count = left;
			waitFor(() -> CListView.getItems(page).size() == count);
		}
		JSONArray stored = server.data.getJSONArray("itemFavorites");
		assertEquals(1, stored.length());
		// The one stored favourite left is another user's, so only the logged-in user's favourites
		// were removed.
		assertEquals("guest", stored.getJSONObject(0).getString("user"));
		assertEquals(View.GONE, list.getVisibility());
		assertEquals("暂无收藏", ((TextView) page.findViewById(R.id.FavoriteEmply)).getText().toString());
	}

	@Test
	public void favouritesNeedALogin() {
		main home = launch();
		openGroup(home, "内容");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
		// Without a login the entry starts a screen whose Message extra asks the user to log in
		// first.
		assertEquals("请先登录", shadowOf(home).getNextStartedActivityForResult().intent.getStringExtra("Message"));
	}

	private SensorManager sensors() {
		return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}

	/** The phone has an accelerometer, which open() hands to the shake screen. */
	private BaseActivity openShake() {
		// The sensor is added before open, since the shake screen looks for the accelerometer when
		// it starts.
		shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		return open(2);
	}

	private void shake() {
		Sensor accelerometer = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// A 30 reading on the x axis, with gravity on z, is sent to every registered listener as
		// one shake.
		shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 30, 0, 9.8f }).build());
	}

	@Test
	public void aShakeShowsARandomItemByItsTypeAndATapOpensIt() throws Exception {
		JSONArray items = server.data.getJSONArray("shakeItems");
		// Removing index 0 and then index 1 drops the first and third original items: [a, b, c]
		// becomes [b, c], then [b].
		items.remove(0);
		items.remove(1);
		BaseActivity screen = openShake();
		CShakeView page = (CShakeView) screen.contentLayout.getChildAt(0);
		shake();
		waitFor(() -> CShakeView.getResultView(page).getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, CShakeView.getAnimView12(page).getVisibility());
		assertEquals(View.GONE, CShakeView.getAnimView11(page).getVisibility());
		assertEquals("附近的人:", CShakeView.getLabelView(page).getText().toString());
		assertEquals("小明", CShakeView.getNameView(page).getText().toString());
		assertEquals(View.INVISIBLE, CShakeView.getTipView(page).getVisibility());
		// The shake sound is checked on the sound pool the screen's player holds.
		assertTrue(shadowOf(CShakeView.getSoundPlayer(page).soundPool).wasResourcePlayed(R.raw.shake));
		CShakeView.getRowView(page).performClick();
		// Tapping the result row starts that item's action, whose type is 200009.
		assertEquals(200009, opened(screen).type);
	}

	@Test
	public void aFailedShakeShowsTheWarningWhoseExitCloses() throws Exception {
		// With no shake items the server gives nothing to show, so a shake ends in the warning
		// dialog.
		server.data.put("shakeItems", new JSONArray());
		BaseActivity screen = openShake();
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		shake();
		// The entry's choice dialog is still the latest alert, so the wait is for a different one
		// to appear.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != choice);
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("摇一摇出错，请稍后再试", shadowOf(warning).getMessage().toString());
		// The warning offers only its negative button, and that button closes the screen.
		assertFalse(warning.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
		warning.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitFor(() -> screen.isFinishing());
	}

	@Test
	public void theFeedPagesOnScrollOpensPhotosRemovesRowsAndRefreshesOnPull() {
		BaseActivity screen = open(3);
		CListFullView page = (CListFullView) screen.contentLayout.getChildAt(0);
		ListView list = CListFullView.getListView(page);
		waitFor(() -> list.getAdapter() != null);
		// 21 rows on the first page; deleting a row below leaves 20, and the next page brings it
		// back to 21.
		assertEquals(21, list.getCount());
		View feed = row(list, 0);
		assertEquals("小红", text(feed, R.id.user_name));
		feed.findViewById(R.id.feed_single_image).performClick();
		Intent photo = shadowOf(screen).getNextStartedActivity();
		assertEquals(ImageViewDialogActivity.class.getName(), photo.getComponent().getClassName());
		// A single feed image opens the photo dialog with the image URL under the server address
		// as SourceID.
		assertEquals(server.url() + "/images/sky_150x100.png", photo.getStringExtra("SourceID"));
		row(list, 1).findViewById(R.id.list_item_block_image).performClick();
		assertEquals(ImageViewerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		row(list, 1).findViewById(R.id.list_item_button).performClick();
		// The row's button starts the delete action and removes the row at once, so the old third
		// row moves up to position 1.
		assertEquals("删除", opened(screen).title);
		assertEquals(20, list.getCount());
		assertEquals("动态3", text(row(list, 1), R.id.list_item_title));
		list.setSelection(19);
		row(list, 19);
		// Scrolling to the last row loads the next page; the loading flag is checked so its rows
		// are in place when read.
		waitFor(() -> list.getCount() == 21 && !CListFullView.isLoading(page));
		assertEquals("动态22", ((unnamed.ListItem) list.getItemAtPosition(20)).title);
		list.setSelection(0);
		row(list, 0);
		// Down at y 100, moved to 250 and lifted at 400 while at the top pulls the list down 300
		// pixels, which reloads the first page.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 400, 0));
		// The list already held 21 rows, so the wait is for the reloaded first page's own row.
		waitFor(() -> list.getCount() == 21 && !CListFullView.isLoading(page) && "活动通知".equals(((unnamed.ListItem) list.getItemAtPosition(1)).title));
	}

	@Test
	public void aContentRowReloadsTheListWithItsSubItemsAndItsButtonDispatches() {
		BaseActivity screen = open(4);
		CListFullView page = (CListFullView) screen.contentLayout.getChildAt(0);
		ListView list = CListFullView.getListView(page);
		waitFor(() -> list.getAdapter() != null);
		assertEquals(">>", text(row(list, 1), R.id.row_button));
		row(list, 0).findViewById(R.id.row_button).performClick();
		assertEquals("订阅", opened(screen).title);
		// After the button's action starts, the list holds one row, which the tap then reloads
		// with its sub-items, two of them.
		assertEquals(1, list.getCount());
		row(list, 0).performClick();
		waitFor(() -> list.getCount() == 2 && !CListFullView.isLoading(page));
		assertEquals("篮球", text(row(list, 0), R.id.row_title));
	}

	@Test
	public void aFeedRowOfAnotherKindIsAPlainRowWhoseButtonOffersItsTwoActions() throws Exception {
		JSONObject first = server.data.getJSONObject("fullLists").getJSONObject("feed").getJSONArray("listItems").getJSONObject(0);
		// Changing the first feed item's detail type to 1 and adding two actions makes it show as
		// a plain row whose button offers both actions in a dialog.
		first.put("title", "动态1").put("detail", new JSONObject().put("type", 1));
		for (String label : new String[] { "查看", "分享" }) {
			first.getJSONArray("actions").put(new JSONObject().put("title", label).put("label", label).put("type", 10).put("url", "{host}/pages/feed1.html"));
		}
		BaseActivity screen = open(3);
		ListView list = CListFullView.getListView((CListFullView) screen.contentLayout.getChildAt(0));
		waitFor(() -> list.getAdapter() != null);
		View row = row(list, 0);
		assertEquals("动态1", text(row, R.id.list_item_title));
		row.findViewById(R.id.list_item_button).performClick();
		CharSequence[] actions = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
		assertEquals("查看分享", actions[0].toString() + actions[1]);
	}

	@Test
	public void aRecycledChannelRowWithoutAnIconDropsTheIconItShowed() {
		BaseActivity screen = open(4);
		ListView list = CListFullView.getListView((CListFullView) screen.contentLayout.getChildAt(0));
		waitFor(() -> list.getAdapter() != null);
		// Row 0's view, recycled for position 1 whose item has no icon, must not keep row 0's
		// image.
		View reused = list.getAdapter().getView(1, row(list, 0), list);
		assertNull(((ImageView) reused.findViewById(R.id.row_icon)).getDrawable());
	}

	@Test
	public void aFailedPageOffersItsActionsAndShowsTheErrorRow() throws Exception {
		// An empty fullLists object makes the list request fail; the error text shows as the only
		// row and as a dialog title whose first choice retries.
		server.data.put("fullLists", new org.json.JSONObject());
		BaseActivity screen = open(3);
		ListView list = CListFullView.getListView((CListFullView) screen.contentLayout.getChildAt(0));
		waitFor(() -> list.getAdapter() != null);
		assertEquals("没有这个列表", text(row(list, 0), R.id.ItemTextView));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("没有这个列表", shadowOf(dialog).getTitle().toString());
		assertEquals("重试", shadowOf(dialog).getItems()[0].toString());
	}

	@Test
	public void theGridPagesItsThumbnailsAndACategoryOrAThumbnailReloadsIt() {
		BaseActivity screen = open(5);
		CListGridView page = (CListGridView) screen.contentLayout.getChildAt(0);
		GridView grid = CListGridView.getGridView(page);
		waitFor(() -> grid.getAdapter() != null && !CListGridView.isLoading(page));
		assertEquals(12, grid.getCount());
		assertEquals("相册", screen.titleView.getText().toString());
		// Scrolling to the last of 12 thumbnails loads the next page, adding two more for 14.
		grid.setSelection(11);
		cell(grid, 11);
		waitFor(() -> grid.getCount() == 14 && !CListGridView.isLoading(page));
		grid.setSelection(0);
		// A thumbnail tap reloads the grid with that album's two photos and takes its title, while
		// a photo tap opens its own action.
		cell(grid, 0).performClick();
		waitFor(() -> grid.getCount() == 2 && !CListGridView.isLoading(page));
		assertEquals("相册1", screen.titleView.getText().toString());
		cell(grid, 0).performClick();
		assertEquals("照片1", opened(screen).title);
		// The category strip is the page's first child; choosing its second category reloads the
		// grid with one item.
		GridView categories = (GridView) page.getChildAt(0);
		cell(categories, 1).findViewById(R.id.category_item_text).performClick();
		waitFor(() -> grid.getCount() == 1 && !CListGridView.isLoading(page));
		assertEquals("礼品", screen.titleView.getText().toString());
	}

	@Test
	public void theGalleryPagesAtItsLastCellATapOpensTheDefaultActionAndACategoryReloadsIt() {
		BaseActivity screen = open(6);
		CListGalleryView page = (CListGalleryView) screen.contentLayout.getChildAt(0);
		Gallery gallery = CListGalleryView.getGallery(page);
		// The pager is set by the second of the two runnables that apply a page.
		waitFor(() -> gallery.getAdapter() != null && !CListGalleryView.isLoading(page) && gallery.getOnItemSelectedListener() != null);
		assertEquals(20, gallery.getCount());
		assertEquals("每日更新", ((TextView) page.getChildAt(1)).getText().toString());
		// A tap passes no view; position 1 starts the item's default action.
		gallery.performItemClick(null, 1, 1);
		assertEquals("默认2", opened(screen).title);
		// Selecting the last of 20 cells loads the next page, adding five for 25.
		gallery.setSelection(19);
		waitFor(() -> gallery.getCount() == 25 && !CListGalleryView.isLoading(page));
		GridView categories = (GridView) page.getChildAt(0);
		cell(categories, 1).findViewById(R.id.GalleryItemText).performClick();
		waitFor(() -> gallery.getCount() == 1 && !CListGalleryView.isLoading(page));
		assertEquals("好物", screen.titleView.getText().toString());
		// A fresh view for the first product shows its price formatted with two decimals.
		View product = gallery.getAdapter().getView(0, null, gallery);
		assertEquals("¥12.50", text(product, R.id.price));
	}

	@Test
	public void theImageAndTextGridEndsItsPagesWithTheAdAndATapOpensACellOrItsItems() {
		BaseActivity screen = open(7);
		CListGridImgTxtView page = (CListGridImgTxtView) screen.contentLayout.getChildAt(0);
		GridView grid = CListGridImgTxtView.getGridView(page);
		waitFor(() -> grid.getAdapter() != null && !CListGridImgTxtView.isLoading(page));
		assertEquals(4, grid.getCount());
		// The page ends with an ad item after its three cells, so four in all.
		assertTrue(grid.getItemAtPosition(3) instanceof unnamed.GridTextAd);
		cell(grid, 0).performClick();
		// Tapping the first cell reloads the grid with its three items and takes its title.
		waitFor(() -> grid.getCount() == 3 && !CListGridImgTxtView.isLoading(page));
		assertEquals("茶叶", screen.titleView.getText().toString());
		View priced = cell(grid, 0);
		assertEquals("¥25.00", text(priced, R.id.master_item_afterprice));
		assertEquals("热卖", text(priced, R.id.master_item_label));
		priced.performClick();
		assertEquals("好茶", opened(screen).title);
		((MyGridImageTextItem) cell(grid, 2)).image.performClick();
		assertEquals("广告", opened(screen).title);
		cell((GridView) page.getChildAt(0), 1).findViewById(R.id.GalleryItemText).performClick();
		waitFor(() -> grid.getCount() == 1 && !CListGridImgTxtView.isLoading(page));
		assertEquals("红茶", ((MyGridImageTextItem) cell(grid, 0)).title.getText().toString());
	}

	@Test
	public void aFirstPageWithCellsButNoTitleOrNoticeShowsNoEmptyText() throws Exception {
		// Blank title and notice are written before open, so both screens load them; with cells
		// present, the text view after the list stays hidden.
		server.data.getJSONObject("imageTextGrids").getJSONObject("shop").put("title", "");
		server.data.getJSONObject("galleries").getJSONObject("banners").put("notice", "");
		CListGridImgTxtView grid = (CListGridImgTxtView) open(7).contentLayout.getChildAt(0);
		waitFor(() -> CListGridImgTxtView.getGridView(grid).getAdapter() != null && !CListGridImgTxtView.isLoading(grid));
		assertEquals(View.GONE, grid.getChildAt(1).getVisibility());
		CListGalleryView gallery = (CListGalleryView) open(6).contentLayout.getChildAt(0);
		waitFor(() -> CListGalleryView.getGallery(gallery).getAdapter() != null && !CListGalleryView.isLoading(gallery));
		assertEquals(View.GONE, gallery.getChildAt(1).getVisibility());
	}

	@Test
	public void anUnreachableServerOffersTheGridARetry() throws Exception {
		BaseActivity screen = open(5);
		CListGridView page = (CListGridView) screen.contentLayout.getChildAt(0);
		GridView grid = CListGridView.getGridView(page);
		waitFor(() -> grid.getAdapter() != null && !CListGridView.isLoading(page));
		// A stub server that is stopped at once gives an address nothing answers; saved as
		// server_url, it makes the next category load fail.
		StubServer closed = new StubServer(0);
		closed.stop();
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", closed.url()).commit();
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		cell((GridView) page.getChildAt(0), 1).findViewById(R.id.category_item_text).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(error).getTitle().toString());
		// The working address is restored before the retry, so the retried load succeeds and
		// reloads the grid with one item.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", server.url()).commit();
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> grid.getCount() == 1 && !CListGridView.isLoading(page));
		assertEquals("礼品", screen.titleView.getText().toString());
	}
}
