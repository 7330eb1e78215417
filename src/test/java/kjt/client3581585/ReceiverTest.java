/*
 * Exercises the receiver address screens: picking a receiver, adding one through the three-level
 * region picker, the form's checks and the detail screen's default button. `receivers()` logs in,
 * opens the third item of the first home group's dialog, and waits for the demo user's two stored
 * receivers to load. `next()` waits for a screen started for result and builds it from that
 * intent. The picker screens chain their results back up through `receiveResult`. Stored changes
 * are checked in the server's receivers data for "demo".
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import kjt.client3581585.view.WeShopReceiverAddressAddView;
import unnamed.ActionItem;
import unnamed.ReceiverInfo;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest extends AppTest {

	/** The receivers screen, opened from the shop group of the home screen. */
	private BaseActivity receivers() {
		logInNow("demo-login-1");
		BaseActivity screen = open();
		// The list fills asynchronously from the server, so the test waits for both stored
		// receivers before any test touches a row.
		waitFor(() -> ((ListView) screen.findViewById(R.id.receiver_list)).getCount() == 2);
		return screen;
	}

	private BaseActivity open() {
		main home = launch();
		ListView groups = (ListView) home.findViewById(R.id.group_list);
		groups.performItemClick(row(groups, 0), 0, 0);
		// The first group row opens a dialog, and its item 2 starts the receivers page as a
		// `BaseActivity` for result.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		return Robolectric.buildActivity(BaseActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
	}

	@Test
	public void aGuestIsToldToLogInFirst() {
		open();
		// Without `logInNow`, the page answers with a dialog asking the user to log in. The null
		// check covers the time before any dialog exists.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "请先登录".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
	}

	private static BaseActivity next(Activity activity) {
		// Waits because some screens start another only after a load finishes, not during the
		// click.
		waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
		return Robolectric.buildActivity(BaseActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private JSONArray stored() throws Exception {
		return server.data.getJSONObject("receivers").getJSONArray("demo");
	}

	@Test
	public void pickingAReceiverReturnsIt() {
		BaseActivity screen = receivers();
		ListView list = (ListView) screen.findViewById(R.id.receiver_list);
		// The postcode field of a row shows province, city, district and street joined by spaces.
		assertEquals("广东省 深圳市 南山区 科技园路1号", text(row(list, 0).findViewById(R.id.postcode_tv)));
		row(list, 1).findViewById(R.id.name_tv).performClick();
		// Tapping a row's name returns that receiver with result code 10002 and a `ReceiverInfo`
		// extra, then finishes the screen.
		assertEquals(10002, shadowOf(screen).getResultCode());
		assertEquals("李四", ((ReceiverInfo) shadowOf(screen).getResultIntent().getSerializableExtra("ReceiverInfo")).receiverName);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aNewReceiverTakesItsRegionFromThePickerAndIsStored() throws Exception {
		BaseActivity list = receivers();
		list.findViewById(R.id.receiver_add_button).performClick();
		BaseActivity form = next(list);
		// The add button opens the form as a `BaseActivity` whose `ActionItem` has type 211.
		assertEquals(211, ((ActionItem) form.getIntent().getSerializableExtra("ActionItem")).type);
		form.findViewById(R.id.receiver_region).performClick();
		// Province, city, district: each level lists the picks so far above its own regions.
		BaseActivity provinces = next(form);
		row((ListView) provinces.findViewById(R.id.city_list), 0).performClick();
		BaseActivity cities = next(provinces);
		ListView cityList = (ListView) cities.findViewById(R.id.city_list);
		// Three rows means one row for the picked province above two cities, so row 2 is the
		// second city.
		assertEquals(3, cityList.getCount());
		row(cityList, 2).performClick();
		BaseActivity districts = next(cities);
		// With two picks above, row 3 is the second district, and choosing it finishes the picker
		// with result code 10000.
		row((ListView) districts.findViewById(R.id.city_list), 3).performClick();
		Intent picked = shadowOf(districts).getResultIntent();
		assertEquals(10000, shadowOf(districts).getResultCode());
		// Results are handed up the chain by hand, innermost first. Each level forwards the pick
		// with its own result code and intent until the form receives the whole region.
		shadowOf(cities).receiveResult(districts.getIntent(), 10000, picked);
		shadowOf(provinces).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		shadowOf(form).receiveResult(provinces.getIntent(), shadowOf(provinces).getResultCode(), shadowOf(provinces).getResultIntent());
		assertEquals("福田区", text(form, R.id.receiver_district));

		((EditText) form.findViewById(R.id.receiver_address)).setText("深南大道3号");
		((EditText) form.findViewById(R.id.receiver_name)).setText("王五");
		((EditText) form.findViewById(R.id.receiver_mobile)).setText("13700000000");
		((EditText) form.findViewById(R.id.receiver_postcode)).setText("518001");
		form.findViewById(R.id.receiver_save_button).performClick();
		waitFor(() -> form.isFinishing());
		assertEquals(10003, shadowOf(form).getResultCode());
		// Saving appends the receiver as the third stored entry, with its area built from the
		// picked region followed by the street.
		assertEquals(3, stored().length());
		assertEquals("广东省 深圳市 福田区 深南大道3号", stored().getJSONObject(2).getString("area"));
		// The list reloads with the new receiver.
		shadowOf(list).receiveResult(form.getIntent(), 10003, shadowOf(form).getResultIntent());
		waitFor(() -> ((ListView) list.findViewById(R.id.receiver_list)).getCount() == 3);
	}

	@Test
	public void theFormChecksRegionAddressNameMobileAndPostCodeInThatOrder() {
		BaseActivity list = receivers();
		list.findViewById(R.id.receiver_add_button).performClick();
		BaseActivity form = next(list);
		int[] fields = { R.id.receiver_address, R.id.receiver_name, R.id.receiver_mobile, R.id.receiver_postcode };
		int[] messages = { R.string.address_detail_empty, R.string.receiver_name_empty, R.string.mobile_empty, R.string.postcode_empty };
		form.findViewById(R.id.receiver_save_button).performClick();
		assertEquals(form.getString(R.string.address_region_empty), ShadowToast.getTextOfLatestToast());
		// The region is set directly on the form's `ReceiverInfo` so the region check passes
		// without going through the picker.
		ReceiverInfo info = WeShopReceiverAddressAddView.getReceiverInfo((WeShopReceiverAddressAddView) form.contentLayout.getChildAt(0));
		info.province = 44;
		info.city = 4403;
		info.district = 440305;
		// Each pass saves with field i still empty and every earlier field filled, so the toast
		// must name field i. This proves the checks run in the listed order.
		for (int i = 0; i < fields.length; i++) {
			form.findViewById(R.id.receiver_save_button).performClick();
			assertEquals(form.getString(messages[i]), ShadowToast.getTextOfLatestToast());
			((EditText) form.findViewById(fields[i])).setText("1");
		}
	}

	@Test
	public void theDetailShowsTheReceiverAndMakesItTheDefault() throws Exception {
		BaseActivity list = receivers();
		// Tapping the phone field of a row opens the detail screen, whereas tapping the name picks
		// the receiver.
		row((ListView) list.findViewById(R.id.receiver_list), 1).findViewById(R.id.phone_tv).performClick();
		BaseActivity detail = next(list);
		assertEquals("北京市", text(detail, R.id.receiver_province));
		assertEquals("朝阳区", text(detail, R.id.receiver_district));
		assertEquals("建国路2号", text(detail, R.id.receiver_street));
		assertEquals("李四", text(detail, R.id.receiver_name));
		detail.findViewById(R.id.receiver_default_button).performClick();
		waitFor(() -> detail.isFinishing());
		assertEquals(10003, shadowOf(detail).getResultCode());
		// Making row 1 the default also clears the flag on row 0, so only one stored receiver is
		// the default.
		assertTrue(stored().getJSONObject(1).getBoolean("isDefault"));
		assertFalse(stored().getJSONObject(0).getBoolean("isDefault"));
	}
}
