/*
 * Drives the my-coupons screen along the app's own path: log in, open the first home group, pick
 * its fourth choice, and build the activity from the intent that main started. Each test seeds or
 * edits the test server's stored "coupons" and "couponOffers" arrays first. Loading is
 * asynchronous, so the tests wait on the list count. Row 0 opens the code dialog, the coupons
 * follow, and the offer comes after them, so n coupons and one offer give n + 2 rows.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponTest extends AppTest {

	/** My coupons, opened from the shop group of the home screen. */
	private MyCouponActivity coupons(int rows) {
		logInNow("demo-login-1");
		main home = launch();
		ListView groups = (ListView) home.findViewById(R.id.group_list);
		groups.performItemClick(row(groups, 0), 0, 0);
		// Item 3 of the group's choice dialog is the coupon entry. main only records the intent
		// and does not start it, so the screen is built here from that intent.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
		// rows counts the coupons plus the offer, and the wait adds one for the code row at
		// position 0. For example, coupons(3) waits for at least 4 rows.
		waitFor(() -> list(screen).getCount() >= rows + 1);
		return screen;
	}

	private static ListView list(MyCouponActivity screen) {
		return MyCouponActivity.getListView(screen);
	}

	/**
	 * Returns the live array the test server answers from, so a put here changes what the next
	 * request returns.
	 */
	private JSONArray stored(String key) throws Exception {
		return server.data.getJSONObject(key).getJSONArray("demo");
	}

	@Test
	public void theCouponsShowPageByPageWithTheOffersOnTheFirst() throws Exception {
		// With the two coupons already stored, this makes 22, more than the first page shows.
		for (int i = 0; i < 20; i++) {
			stored("coupons").put(new JSONObject().put("type", 2).put("title", "券" + i));
		}
		// 20 coupons and the offer on page 1; the other 2 coupons on page 2, loaded at the list's end.
		MyCouponActivity screen = coupons(21);
		// Row 1 is the first stored coupon; the added ones come after it.
		assertEquals("满100减10", ((TextView) row(list(screen), 1).findViewById(R.id.row_title)).getText().toString());
		assertEquals("有效期：2026.01.01-2026.12.31", ((TextView) row(list(screen), 1).findViewById(R.id.coupon_validity)).getText().toString());
		// Page 1 holds 22 rows: the code row, 20 coupons and the offer. Selecting row 21, the last
		// one, loads the next page, and its 2 coupons make 24.
		list(screen).setSelection(21);
		waitFor(() -> list(screen).getCount() == 24);
	}

	@Test
	public void aValidCodeDrawsItsCouponAndAWrongOneShowsTheMessage() throws Exception {
		MyCouponActivity screen = coupons(3);
		// Row 0 opens the dialog for typing a coupon code.
		row(list(screen), 0).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.coupon_code)).setText("WRONG");
		dialog.findViewById(R.id.coupon_code_ok).performClick();
		// A refused code leaves the list as it was; only the toast changes.
		waitFor(() -> "券码无效".equals(ShadowToast.getTextOfLatestToast()));
		row(list(screen), 0).performClick();
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.coupon_code)).setText("WELCOME20");
		dialog.findViewById(R.id.coupon_code_ok).performClick();
		// The drawn coupon is appended to the stored array at index 2, and the list reloads to 3
		// coupons, the offer and the code row.
		waitFor(() -> list(screen).getCount() == 4 + 1);
		assertEquals("满200减20", stored("coupons").getJSONObject(2).getString("title"));
		// Without a reply the spinner closes and the failure shows.
		server.stop();
		row(list(screen), 0).performClick();
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.coupon_code)).setText("WELCOME20");
		dialog.findViewById(R.id.coupon_code_ok).performClick();
		waitFor(() -> context.getString(R.string.load_data_failed).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(MyCouponActivity.getLoadingDialog(screen).isShowing());
	}

	@Test
	public void aRowGivenAgainShowsOnlyItsOwnCouponsPriceAndRemark() throws Exception {
		JSONArray coupons = stored("coupons");
		// Index 1 is replaced and three coupons are appended, so positions 1 to 5 hold five
		// coupons and position 6 holds the offer.
		coupons.put(1, new JSONObject().put("id", 0).put("type", 1).put("title", "免邮券"));
		coupons.put(new JSONObject().put("id", 1).put("type", 2).put("title", "赠品券").put("price", 5).put("remark", "旧备注"));
		coupons.put(new JSONObject().put("id", 2).put("type", 1).put("title", "满50减8").put("price", 8));
		coupons.put(new JSONObject().put("id", 3).put("type", 2).put("title", "赠品券二"));
		MyCouponActivity screen = coupons(5);
		ListView list = list(screen);
		// The list hands a row back for another coupon: a compact row, a type-2 row, the offer's row.
		View row = list.getAdapter().getView(2, row(list, 1), list);
		// Position 2, 免邮券, has no price, so its value text comes back empty even though the row is
		// reused.
		assertEquals("", text(row, R.id.value_text));
		// Row 3 held 赠品券 with its remark, and position 4 is reused on it. It must show its own
		// price with two decimals, keep the value visible and clear the old remark.
		row = list.getAdapter().getView(4, row(list, 3), list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.value_text).getVisibility());
		assertEquals("¥8.00", text(row, R.id.value_text));
		assertEquals("", text(row, R.id.coupon_remark));
		// The offer's row at position 6 is reused for 赠品券二, which has no remark.
		row = list.getAdapter().getView(5, row(list, 6), list);
		assertEquals("", text(row, R.id.coupon_remark));
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void anOfferIsTakenOrRefusedAndTheListReloads() throws Exception {
		MyCouponActivity screen = coupons(3);
		// Row 3 is the offer. Its detail dialog shows the title and the text joined by a newline.
		row(list(screen), 3).findViewById(R.id.coupon_detail_btn).performClick();
		AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("九折券\n新店开业", shadowOf(detail).getMessage().toString());
		// A second offer is queued on the server so that the reload after refusing has something
		// to show.
		server.data.getJSONObject("couponOffers").getJSONArray("demo").put(new JSONObject().put("id", 32).put("type", 1).put("title", "八折券"));
		// The positive button refuses: the stored coupons stay at 2 and the next offer replaces
		// the old one.
		detail.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Refused: the offer is gone, the new one shows.
		waitFor(() -> ((TextView) row(list(screen), 3).findViewById(R.id.row_title)).getText().toString().equals("八折券"));
		assertEquals(2, stored("coupons").length());
		// Taking the new offer stores it as the third coupon. With no offer left, the list holds
		// the code row and three coupons.
		row(list(screen), 3).findViewById(R.id.coupon_use_btn).performClick();
		JSONArray coupons = stored("coupons");
		waitFor(() -> list(screen).getCount() == 3 + 1 && coupons.length() == 3);
		assertEquals("八折券", stored("coupons").getJSONObject(2).getString("title"));
	}
}
