/*
 * Opens the media and detail screens under the home group 图片与视频 and checks how each one loads from
 * the test server and passes control to the next activity. screen builds BaseActivity for a group
 * entry. For the image and video entries that screen finishes at once and starts the real viewer,
 * which entry returns. Detail screens load asynchronously, so the tests wait on view state.
 * Failures are caused by editing a stored actionId or the server_url preference, and the cause is
 * undone before retrying from the dialog the screen offers.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;

import kjt.client3581585.component.LayoutImageView;
import unnamed.ListItemHolder;

/** Image viewers, album, video, microblog, person and product detail. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest extends AppTest {

	/** The screen that the home group "图片与视频" opens for its entry at position. */
	private BaseActivity screen(int position) {
		// Each call launches main again, so every screen starts from a fresh home.
		return Robolectric.buildActivity(BaseActivity.class, screenIntent(position)).setup().get();
	}

	private Intent screenIntent(int position) {
		main activity = launch();
		openGroup(activity, "图片与视频");
		// position picks from the group's choice dialog. As the tests use it, 0 is the image, 1
		// the video, 2 the post, 3 the person and 4 the product.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	/** The activity that the entry at position opens in place of its screen. */
	private Intent entry(int position) {
		BaseActivity screen = screen(position);
		// The screen only passes the intent on. It must finish and start the viewer with a plain
		// start, not one for a result.
		assertTrue(screen.isFinishing());
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void anImageShowsInAPopupThenInTheViewerWhichSavesIt() {
		Intent intent = entry(0);
		String url = server.url() + "/images/photo_640x480.png";
		assertEquals(url, intent.getStringExtra("SourceID"));
		ImageViewDialogActivity popup = Robolectric.buildActivity(ImageViewDialogActivity.class, intent).setup().get();
		// 4/5 of the 320x470 screen.
		assertEquals(url + "?w=256&h=376", popup.findViewById(R.id.ImageView).getTag());
		popup.findViewById(R.id.close_btn).performClick();
		assertTrue(popup.isFinishing());
		// Closing the popup passes the original, unscaled URL to the full viewer.
		Intent viewerIntent = shadowOf(popup).getNextStartedActivity();
		assertEquals(url, viewerIntent.getStringExtra("SourceID"));
		ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, viewerIntent).setup().get();
		assertEquals(url, shadowOf((WebView) viewer.findViewById(R.id.viewer_web)).getLastLoadedUrl());
		GridView menu = (GridView) viewer.findViewById(R.id.viewer_menu);
		// The menu grid stays hidden until its button is pressed.
		viewer.findViewById(R.id.viewer_menu_button).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		menu.getAdapter().getView(1, null, menu).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存："));
		// The toast prefix 图片已保存： is six characters long, so the rest of the text is the saved
		// file's path.
		File saved = new File(ShadowToast.getTextOfLatestToast().substring(6));
		assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
		assertTrue(saved.length() > 0);
		// Item 0 of the same menu goes back to main.
		View home = menu.getAdapter().getView(0, null, menu);
		assertEquals("首页", ((TextView) home.findViewById(R.id.folder_name)).getText().toString());
		home.performClick();
		assertEquals(main.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
		// A touch on the popup closes it.
		ImageViewDialogActivity other = Robolectric.buildActivity(ImageViewDialogActivity.class, intent).setup().get();
		other.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertTrue(other.isFinishing());
	}

	@Test
	public void aVideoPlaysPausesSeeksAndShowsItsTime() {
		Intent intent = entry(1);
		String url = server.url() + "/media/film.mp4";
		assertEquals(url, intent.getStringExtra("url"));
		// Registers a 120000 ms clip with no preparation delay, so the shadow player can start at
		// once. 120000 ms is the 2:00 that the time label ends with.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(120000, 0));
		MediaPlayerActivity screen = Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup().get();
		waitFor(() -> MediaPlayerActivity.getPlayer(screen).isPlaying());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.media_controls).getVisibility());
		assertEquals("film", ((TextView) screen.findViewById(R.id.media_title)).getText().toString());
		TextView time = (TextView) screen.findViewById(R.id.media_time);
		waitFor(() -> time.getText().toString().endsWith(" / 2:00"));
		android.widget.SeekBar seek = (android.widget.SeekBar) screen.findViewById(R.id.media_seek);
		// Progress counts out of 100: 25% of 120000 ms is the 30000 ms position awaited next.
		shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 25, true);
		waitFor(() -> MediaPlayerActivity.getPlayer(screen).getCurrentPosition() >= 30000);
		// Each tap on the play button toggles between pause and play.
		screen.findViewById(R.id.media_play).performClick();
		assertFalse(MediaPlayerActivity.getPlayer(screen).isPlaying());
		screen.findViewById(R.id.media_play).performClick();
		assertTrue(MediaPlayerActivity.getPlayer(screen).isPlaying());
		screen.findViewById(R.id.media_close).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void anAlbumTurnsItsPicturesWithoutGoingBack() {
		Intent intent = new Intent(context, AlbumActivity.class);
		intent.putExtra("isExtends", true);
		// A picture without a path still gets its cell.
		intent.putExtra("piclist", new String[] { server.url() + "/images/a_64x64.png", "", server.url() + "/images/c_64x64.png" });
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
		android.widget.Gallery gallery = AlbumActivity.getGallery(album);
		// The empty path still counts, so the adapter holds all three entries.
		assertEquals(3, gallery.getAdapter().getCount());
		// The counter title is read only after the looper has run the pending work.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("1/3", ((TextView) album.findViewById(R.id.title_text)).getText().toString());
		gallery.setSelection(1);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("2/3", ((TextView) album.findViewById(R.id.title_text)).getText().toString());
		// This is the same 200 px rightward drag that finishes BaseActivity, with no vertical
		// drift, yet the album must not go back.
		View page = album.contentLayout;
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 200, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 120, 200, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 220, 200, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, 220, 200, 0));
		assertFalse(album.isFinishing());
	}

	@Test
	public void aTapOnAPictureOfAnImageGridOpensItInThePopup() {
		main activity = launch();
		row((ListView) activity.findViewById(R.id.main_list), 0).performClick();
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
		// The grid is built by hand with four items, so its layout and taps are checked without
		// server data.
		LayoutImageView grid = new LayoutImageView(screen, null);
		ArrayList items = new ArrayList();
		for (String name : new String[] { "a", "b", "c", "d" }) {
			ListItemHolder item = new ListItemHolder();
			item.url = server.url() + "/images/" + name + "_64x64.png";
			items.add(item);
		}
		grid.setImageResource(screen, items);
		// The four pictures make two child groups, and b is the second cell of the first group.
		assertEquals(2, grid.getChildCount());
		View second = ((android.view.ViewGroup) grid.getChildAt(0)).getChildAt(1);
		// The cell asks for an 80 by 80 copy, while the popup below gets the unscaled URL.
		assertEquals(server.url() + "/images/b_64x64.png?w=80&h=80", second.getTag());
		second.performClick();
		Intent popup = shadowOf(screen).getNextStartedActivity();
		assertEquals(ImageViewDialogActivity.class.getName(), popup.getComponent().getClassName());
		assertEquals(server.url() + "/images/b_64x64.png", popup.getStringExtra("SourceID"));
	}

	@Test
	public void aPersonsDetailLoadsAndAnUnknownOneShowsTheServersMessage() throws Exception {
		BaseActivity screen = screen(3);
		WebView page = (WebView) screen.findViewById(R.id.person_detail_web);
		// The page is filled with loadDataWithBaseURL from the fetched detail, not by loading a
		// URL.
		waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("李明"));

		// With actionId 0 the server finds no person. The screen then starts an activity for a
		// result, carrying the message text in Message.
		server.data.getJSONArray("persons").getJSONObject(0).put("actionId", "0");
		BaseActivity unknown = screen(3);
		waitFor(() -> shadowOf(unknown).peekNextStartedActivityForResult() != null);
		assertEquals("没有这个人物", shadowOf(unknown).peekNextStartedActivityForResult().intent.getStringExtra("Message"));
	}

	/**
	 * Clicks the view and returns the action id of the ActionItem that the screen starts for a
	 * result.
	 */
	private static String action(BaseActivity screen, int id) {
		screen.findViewById(id).performClick();
		return ((unnamed.ActionItem) shadowOf(screen).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).actionId;
	}

	@Test
	public void aProductShowsItsPartsAndItsButtonsOpenActionsAlbumAndShare() {
		BaseActivity screen = screen(4);
		TextView title = (TextView) screen.findViewById(R.id.commodity_display_title);
		waitFor(() -> title.getText().length() > 0);
		assertEquals("明前龙井 250克", title.getText().toString());
		TextView price = (TextView) screen.findViewById(R.id.commodity_price);
		assertEquals("¥298", price.getText().toString());
		// The ¥298 list price is drawn struck through, set against the ¥198 sale price.
		assertTrue((price.getPaint().getFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertEquals("¥198", ((TextView) screen.findViewById(R.id.commodity_sale_text)).getText().toString());
		assertEquals("销量第一", ((TextView) screen.findViewById(R.id.commodity_rank_title)).getText().toString());
		// Each block of the product page opens its own action id, 4151 to 4154.
		assertEquals("4151", action(screen, R.id.commodity_special));
		assertEquals("4152", action(screen, R.id.commodity_block2));
		assertEquals("4153", action(screen, R.id.commodity_sale));
		assertEquals("4154", action(screen, R.id.commodity_rank_button));
		ListView albums = (ListView) screen.findViewById(R.id.commodity_album_list);
		row(albums, 0).performClick();
		assertEquals("416", ((unnamed.ActionItem) shadowOf(screen).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).actionId);
		// Sharing sends ShareActivity the title 明前龙井, which differs from the displayed 明前龙井 250克,
		// together with the product image URL.
		screen.findViewById(R.id.commodity_share).performClick();
		Intent share = shadowOf(screen).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("明前龙井", share.getStringExtra("Title"));
		assertEquals(server.url() + "/images/tea1_600x600.png", share.getStringExtra("ImageURL"));
		// The icon opens the album with the product's pictures, two of them here.
		screen.findViewById(R.id.commodity_icon).performClick();
		Intent album = shadowOf(screen).getNextStartedActivity();
		assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
		assertEquals(2, album.getStringArrayExtra("piclist").length);
	}

	@Test
	public void aProductThatFailsToLoadOffersRetry() throws Exception {
		// With actionId 0 the load fails, and the screen offers a sheet titled 商品已下架.
		server.data.getJSONArray("commodities").getJSONObject(0).put("actionId", "0");
		BaseActivity gone = screen(4);
		AlertDialog sheet = shownDialog();
		assertEquals("商品已下架", shadowOf(sheet).getTitle().toString());
		server.data.getJSONArray("commodities").getJSONObject(0).put("actionId", "415");
		// With the id set back to 415, item 0 reloads the product into the same screen.
		shadowOf(sheet).clickOnItem(0);
		TextView title = (TextView) gone.findViewById(R.id.commodity_display_title);
		waitFor(() -> title.getText().length() > 0);

		// An unreachable server: its error, with retry and exit.
		Intent intent = screenIntent(4);
		// The intent is taken first, so main still reaches the working server. Only the product
		// screen's request goes to port 1.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", "http://127.0.0.1:1").commit();
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		AlertDialog error = shownDialog();
		assertEquals("提示", shadowOf(error).getTitle().toString());
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", server.url()).commit();
		// The positive button retries, now against the restored address.
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TextView loaded = (TextView) screen.findViewById(R.id.commodity_display_title);
		waitFor(() -> loaded.getText().length() > 0);
	}

	@Test
	public void aPostShowsItsLinksAndPagesBothCommentLists() {
		BaseActivity screen = screen(2);
		TextView body = (TextView) screen.findViewById(R.id.microblog_body_tv);
		ListView comments = (ListView) screen.findViewById(R.id.comment_list);
		waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 3);
		assertEquals("小王", ((TextView) screen.findViewById(R.id.provider_uname_tv)).getText().toString());
		assertEquals("周末去西湖，http://example.com/trip @小李", body.getText().toString());
		android.text.Spanned text = (android.text.Spanned) body.getText();
		// The URL starts at offset 6, after the six characters of 周末去西湖，, so 7 to 8 falls inside
		// it. The URL has 23 characters and is followed by a space, which puts the @ at offset 30.
		assertEquals("http://example.com/trip", text.getSpans(7, 8, android.text.style.URLSpan.class)[0].getURL());
		// Tapping the mention span opens action 414.
		text.getSpans(30, 31, unnamed.LinkSpan.class)[0].onClick(body);
		assertEquals("414", ((unnamed.ActionItem) shadowOf(screen).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).actionId);
		assertEquals("小李", ((TextView) row(comments, 0).findViewById(R.id.item_title)).getText().toString());
		View more = row(comments, 2);
		// While more comments remain, row 2 is a footer row, not a comment.
		assertEquals("加载更多…", ((TextView) more.findViewById(R.id.comment_footer)).getText().toString());
		more.performClick();
		// After loading, the count is still 3 but row 2 is now a comment with an empty footerText,
		// so the new page replaced the footer instead of adding to it.
		waitFor(() -> comments.getAdapter().getCount() == 3 && ((unnamed.CommentItem) comments.getAdapter().getItem(2)).footerText.isEmpty());
		assertEquals("下雨吗", ((TextView) row(comments, 2).findViewById(R.id.item_content)).getText().toString());
		screen.findViewById(R.id.microblog_like_tv).performClick();
		// The like tab loads a list that again ends with a footer at row 2.
		waitFor(() -> comments.getAdapter().getCount() == 3 && !((unnamed.CommentItem) comments.getAdapter().getItem(2)).footerText.isEmpty());
	}

	@Test
	public void aPostThatFailsToLoadOffersItsActionsAndRetry() throws Exception {
		// With actionId 0 the post fails to load, and an action sheet titled 操作: opens with 重新加载
		// as its first item.
		server.data.getJSONArray("microblogs").getJSONObject(0).put("actionId", "0");
		BaseActivity screen = screen(2);
		AlertDialog dialog = shownDialog();
		assertEquals("操作:", shadowOf(dialog).getTitle().toString());
		assertEquals("重新加载", shadowOf(dialog).getItems()[0].toString());
		server.data.getJSONArray("microblogs").getJSONObject(0).put("actionId", "413");
		// After 413 is restored, item 0 reloads the post into the same screen.
		shadowOf(dialog).clickOnItem(0);
		TextView name = (TextView) screen.findViewById(R.id.provider_uname_tv);
		waitFor(() -> name.getText().length() > 0);
	}
}
