/*
 * Checks how main turns taps into screens. A list entry, a group's choice dialog and the timed
 * banner each start BaseActivity with an action id or an ActionItem, and the tests build that
 * activity from the captured intent. BaseActivity shows the item's title and an action button that
 * offers the group's choices again. It also finishes on a mostly level rightward drag. Timing goes
 * through waitFor and the main looper, since the banner comes from the test server.
 */
package kjt.client3581585;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest extends AppTest {

	/**
	 * Screens opened from a group or the banner carry the chosen item as a serializable extra
	 * under this key.
	 */
	private static ActionItem item(Intent intent) {
		return (ActionItem) intent.getSerializableExtra("ActionItem");
	}

	@Test
	public void aTapOnAnEntryOpensItsScreen() {
		main activity = launch();
		row((ListView) activity.findViewById(R.id.main_list), 0).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
		// A plain entry passes only its id in ActionID. NO_HISTORY is the only flag set, so the
		// screen drops out of the back stack once left.
		assertEquals(BaseActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("101", intent.getStringExtra("ActionID"));
		assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, intent.getFlags());
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		assertEquals("新闻资讯", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
		// An entry opened directly has no choices, so the action button stays hidden.
		assertEquals(View.GONE, screen.findViewById(R.id.action_button).getVisibility());
	}

	@Test
	public void aGroupOffersItsChoiceFirstAndItsScreenOffersItAgain() {
		main activity = launch();
		ListView groups = (ListView) activity.findViewById(R.id.group_list);
		groups.performItemClick(row(groups, 0), 0, 0);
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("微店", shadowOf(choice).getTitle().toString());
		// In the group titled 微店, item 1 is 附近商家.
		shadowOf(choice).clickOnItem(1);
		Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("附近商家", item(intent).title);
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		screen.findViewById(R.id.action_button).performClick();
		// The button shows a choice dialog held in panel. Picking from it starts the next screen
		// from BaseActivity itself, not from main.
		assertEquals(screen.panel, ShadowAlertDialog.getLatestAlertDialog());
		shadowOf((AlertDialog) screen.panel).clickOnItem(0);
		assertEquals("店铺首页", item(shadowOf(screen).getNextStartedActivityForResult().intent).title);
		// A group of one opens its item at once.
		groups.performItemClick(row(groups, 1), 1, 1);
		assertEquals("购物车", item(shadowOf(activity).getNextStartedActivityForResult().intent).title);
	}

	@Test
	public void theBannerShowsForItsDurationAndATapOpensItsFirstItem() throws Exception {
		main activity = launch();
		View banner = main.getBannerView(activity);
		// The banner comes with the home data, so it shows only after the server replies.
		waitFor(() -> banner.getVisibility() == View.VISIBLE);
		banner.performClick();
		assertEquals("新品推荐", item(shadowOf(activity).getNextStartedActivityForResult().intent).title);
		// The same tap starts the banner's first item and hides the banner.
		assertEquals(View.GONE, banner.getVisibility());

		// Type 1 makes the banner display-only: it gets no click listener and hides itself after
		// 3000 ms of looper time.
		server.data.getJSONObject("home").getJSONObject("banner").put("type", 1);
		main other = launch();
		View unclickable = main.getBannerView(other);
		waitFor(() -> unclickable.getVisibility() == View.VISIBLE);
		assertFalse(unclickable.hasOnClickListeners());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(View.GONE, unclickable.getVisibility());
	}

	/** A drag to the right on the page goes back, if it keeps within 6 px vertically. */
	@Test
	public void aRightwardSwipeOnThePageGoesBack() {
		main activity = launch();
		row((ListView) activity.findViewById(R.id.main_list), 0).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
		BaseActivity slanted = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		swipe(slanted, 10);
		assertFalse(slanted.isFinishing());
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		swipe(screen, 3);
		assertTrue(screen.isFinishing());
	}

	/**
	 * Drags 200 px rightward from x 20 in two moves over 150 ms, holding a fixed vertical offset
	 * dy. A dy of 10 exceeds the 6 px limit, and 3 stays within it.
	 */
	private static void swipe(BaseActivity screen, int dy) {
		View page = screen.contentLayout;
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 200, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 120, 200 + dy, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 220, 200 + dy, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, 220, 200 + dy, 0));
	}
}
