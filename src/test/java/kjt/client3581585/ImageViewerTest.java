package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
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
		main activity = launch();
		ListView groups = (ListView) activity.findViewById(R.id.group_list);
		groups.performItemClick(row(groups, 2), 2, 2);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
		return Robolectric.buildActivity(BaseActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
	}

	/** The activity that the entry at position opens in place of its screen. */
	private Intent entry(int position) {
		BaseActivity screen = screen(position);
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
		Intent viewerIntent = shadowOf(popup).getNextStartedActivity();
		assertEquals(url, viewerIntent.getStringExtra("SourceID"));
		ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, viewerIntent).setup().get();
		assertEquals(url, shadowOf((WebView) viewer.findViewById(R.id.viewer_web)).getLastLoadedUrl());
		GridView menu = (GridView) viewer.findViewById(R.id.viewer_menu);
		viewer.findViewById(R.id.viewer_menu_button).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		menu.getAdapter().getView(1, null, menu).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存："));
		File saved = new File(ShadowToast.getTextOfLatestToast().substring(6));
		assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
		assertTrue(saved.length() > 0);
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
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(120000, 0));
		MediaPlayerActivity screen = Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup().get();
		waitFor(() -> MediaPlayerActivity.getPlayer(screen).isPlaying());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.media_controls).getVisibility());
		assertEquals("film", ((TextView) screen.findViewById(R.id.media_title)).getText().toString());
		TextView time = (TextView) screen.findViewById(R.id.media_time);
		waitFor(() -> time.getText().toString().endsWith(" / 2:00"));
		android.widget.SeekBar seek = (android.widget.SeekBar) screen.findViewById(R.id.media_seek);
		shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 25, true);
		waitFor(() -> MediaPlayerActivity.getPlayer(screen).getCurrentPosition() >= 30000);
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
		intent.putExtra("piclist", new String[] { server.url() + "/images/a_64x64.png", server.url() + "/images/b_64x64.png", server.url() + "/images/c_64x64.png" });
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
		android.widget.Gallery gallery = AlbumActivity.getGallery(album);
		assertEquals(3, gallery.getAdapter().getCount());
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("1/3", ((TextView) album.findViewById(R.id.title_text)).getText().toString());
		gallery.setSelection(1);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("2/3", ((TextView) album.findViewById(R.id.title_text)).getText().toString());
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
		LayoutImageView grid = new LayoutImageView(screen, null);
		ArrayList items = new ArrayList();
		for (String name : new String[] { "a", "b", "c", "d" }) {
			ListItemHolder item = new ListItemHolder();
			item.url = server.url() + "/images/" + name + "_64x64.png";
			items.add(item);
		}
		grid.setImageResource(screen, items);
		assertEquals(2, grid.getChildCount());
		View second = ((android.view.ViewGroup) grid.getChildAt(0)).getChildAt(1);
		assertEquals(server.url() + "/images/b_64x64.png?w=80&h=80", second.getTag());
		second.performClick();
		Intent popup = shadowOf(screen).getNextStartedActivity();
		assertEquals(ImageViewDialogActivity.class.getName(), popup.getComponent().getClassName());
		assertEquals(server.url() + "/images/b_64x64.png", popup.getStringExtra("SourceID"));
	}

	@Test
	public void aPersonsDetailLoadsAndAnUnknownOneShowsTheServersMessage() throws Exception {
		BaseActivity screen = screen(2);
		WebView page = (WebView) screen.findViewById(R.id.person_detail_web);
		waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("李明"));

		server.data.getJSONArray("persons").getJSONObject(0).put("actionId", "0");
		BaseActivity unknown = screen(2);
		waitFor(() -> shadowOf(unknown).peekNextStartedActivityForResult() != null);
		assertEquals("没有这个人物", shadowOf(unknown).peekNextStartedActivityForResult().intent.getStringExtra("Message"));
	}
}
