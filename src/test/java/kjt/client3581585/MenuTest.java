/*
 * Checks the side menu of a BaseActivity screen reached through the home's first group. The tests
 * cover opening the menu, what each entry does, closing it with a touch on the page, and the need
 * for a login before adding a favourite. Entries are clicked through AppTest's row helper. Their
 * effects are read from started intents, the latest dialog and toast, and the stub server's data,
 * with waits where a request runs in the background.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import kjt.client3581585.view.WeShopShopHomeView;
import kjt.client3581585.view.WeShopUserInfoView;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppTest {

	/** A shop screen, opened by its choice from the "微店" group. */
	private BaseActivity openShopScreen() {
		main home = launch();
		ListView groups = (ListView) home.findViewById(R.id.group_list);
		groups.performItemClick(row(groups, 0), 0, 0);
		// The group's choices appear in an alert dialog; item 0 starts the shop screen for result,
		// and its intent is then built into a running BaseActivity.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
	}

	@Test
	public void sideMenuEntriesDoWhatTheirMenuTypesSay() throws Exception {
		// The login is set before the screen opens so that the favourite entry below is accepted;
		// aFavouriteNeedsALogin takes the same steps without one.
		logInNow("demo-login-1");
		BaseActivity screen = openShopScreen();
		ListView menu = (ListView) screen.findViewById(R.id.menu_list);
		screen.findViewById(R.id.menu_button).performClick();
		// The menu's visibility is read from its list's parent, and the overlay over the page is
		// shown with it.
		assertEquals(View.VISIBLE, ((View) menu.getParent()).getVisibility());
		assertEquals(View.VISIBLE, screen.overlay.getVisibility());

		assertEquals("首页", ((TextView) row(menu, 0).findViewById(R.id.label_image)).getText().toString());
		row(menu, 0).performClick();
		Intent home = shadowOf(screen).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		// Home is reached with exactly CLEAR_TOP and SINGLE_TOP, so the existing home is reused
		// instead of being stacked again.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());

		row(menu, 1).performClick();
		// The second entry shows the screen's own panel dialog, which is then the latest dialog.
		assertEquals(screen.panel, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(screen.panel.isShowing());

		// The third entry stores a favourite for the first user on the server, titled "店铺首页"; the
		// request runs in the background, so both the stored entry and the toast are awaited.
		row(menu, 2).performClick();
		JSONArray favorites = server.data.getJSONArray("users").getJSONObject(0).getJSONArray("favorites");
		waitFor(() -> favorites.length() == 1);
		assertEquals("店铺首页", favorites.getJSONObject(0).getString("title"));
		waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

		// A server item gets its icon from its code and opens its own action.
		View help = row(menu, 5);
		// The icon is checked through the resource its background drawable was created from.
		assertEquals(R.drawable.ic_help, shadowOf(help.findViewById(R.id.imageView_icon).getBackground()).getCreatedFromResId());
		// Each server item opens a screen with its page: the shop home, then the account screen.
		for (int i = 3; i <= 4; i++) {
			row(menu, i).performClick();
			BaseActivity page = Robolectric.buildActivity(BaseActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
			// Each new page fills its content layout only after its data has loaded.
			waitFor(() -> page.contentLayout.getChildCount() > 0);
			assertEquals(i == 3 ? WeShopShopHomeView.class : WeShopUserInfoView.class, page.contentLayout.getChildAt(0).getClass());
		}

		// The last entry opens the option list with isExtends set, as the home's extra row does.
		row(menu, 6).performClick();
		Intent options = shadowOf(screen).getNextStartedActivity();
		assertEquals(OptionListActivity.class.getName(), options.getComponent().getClassName());
		assertTrue(options.getBooleanExtra("isExtends", false));
	}

	@Test
	public void aTouchOnThePageClosesTheSideMenu() {
		BaseActivity screen = openShopScreen();
		View menu = (View) screen.findViewById(R.id.menu_list).getParent();
		screen.findViewById(R.id.menu_button).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		// Once it has slid in, a touch on the page slides it out.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		// Focus is put on the page, and then a single ACTION_DOWN at (20, 200) is dispatched to
		// it.
		shadowOf(screen).setCurrentFocus(screen.contentLayout);
		screen.contentLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 200, 0));
		waitFor(() -> menu.getVisibility() != View.VISIBLE);
	}

	@Test
	public void aFavouriteNeedsALogin() throws Exception {
		BaseActivity screen = openShopScreen();
		screen.findViewById(R.id.menu_button).performClick();
		row((ListView) screen.findViewById(R.id.menu_list), 2).performClick();
		// Without a login the favourite entry only shows a toast asking the user to log in first.
		waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
	}
}
