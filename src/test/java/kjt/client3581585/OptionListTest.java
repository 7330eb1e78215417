/*
 * Drives the option list and the account screens against the test server. It checks what each
 * action leaves in `server.data`, in the "login" shared preferences and in `ApiUrls.loginStr`. The
 * helpers chain together: `options()` reaches `OptionListActivity` from the home screen, and
 * `account()` goes on through the account dialog into one `ManageAccountActivity` menu row.
 * `open()` then builds whatever the previous screen started, from its real intent. A test that
 * needs a different server reply edits `server.data` before it navigates. Results that arrive
 * after a server reply are checked by waiting on a toast or on finishing rather than asserting at
 * once.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiUrls;

@RunWith(RobolectricTestRunner.class)
public class OptionListTest extends AppTest {

	/** The option list, opened by the home's last row. */
	private OptionListActivity options() throws Exception {
		// The home reply is given templateId 1 before `launch()`, so the home screen starts from
		// that reply. The test relies on the last row of its main list then starting the option
		// list.
		server.data.getJSONObject("home").put("templateId", 1);
		main home = launch();
		ListView list = (ListView) home.findViewById(R.id.main_list);
		row(list, list.getCount() - 1).performClick();
		return open(home, OptionListActivity.class);
	}

	/** The activity that from started last, started with its intent. */
	private static <T extends Activity> T open(Activity from, Class<T> type) {
		// `getNextStartedActivity` takes the started intent off the queue, so the next `open()` on
		// the same activity sees the following start. The class-name check fails early if a
		// different screen was started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// `setup()` runs create, start and resume, so the views are laid out and clickable when
		// the caller gets the activity.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Account management, through the account option's dialog; then the screen of its row. */
	private <T extends Activity> T account(int position, Class<T> type) throws Exception {
		OptionListActivity options = options();
		// Row 4 is the account option, and its dialog's positive button starts
		// `ManageAccountActivity`. The tests use menu positions 0 to 3 for the name change, the
		// password change, login and user info.
		row(options.listView, 4).performClick();
		button(AlertDialog.BUTTON_POSITIVE);
		ManageAccountActivity manage = open(options, ManageAccountActivity.class);
		// The row view, position and id are all passed, with the id equal to the position, so the
		// menu's item click listener runs as it would for a real tap.
		manage.menuList.performItemClick(row(manage.menuList, position), position, position);
		return open(manage, type);
	}

	private static void button(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Idling the main looper runs whatever the click posted, so the caller sees the dialog's
		// result before its next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void toast(String text) {
		// Waits rather than asserts, because these toasts appear only after a server reply handled
		// off the click.
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private String stored() {
		// Returns an empty string when no login string has been stored, which is what the logout
		// and failure tests compare against.
		return context.getSharedPreferences("login", 0).getString("loginstr", "");
	}

	private JSONObject user(int index) throws Exception {
		// Index 0 is the demo account, and index 2 is the first user that registration or phone
		// login appends.
		return server.data.getJSONArray("users").getJSONObject(index);
	}

	@Test
	public void loginRefusesBlanksShowsAFailureAndStoresTheLoginString() throws Exception {
		LoginActivity login = account(2, LoginActivity.class);
		type(login, R.id.login_username, "demo");
		// The first click has a blank password; idling lets it finish before the wrong password is
		// tried, and nothing is stored by either attempt.
		login.findViewById(R.id.login_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		type(login, R.id.login_password, "wrong");
		login.findViewById(R.id.login_button).performClick();
		toast("用户名或密码错误");
		assertEquals("", stored());
		type(login, R.id.login_password, "123456");
		login.findViewById(R.id.login_button).performClick();
		// Only a successful login finishes the screen, so waiting on `isFinishing` marks the point
		// where the login string and `RESULT_OK` are set.
		waitFor(login::isFinishing);
		assertEquals("demo-login-1", stored());
		assertEquals("demo-login-1", ApiUrls.loginStr);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
	}

	@Test
	public void registeringFromUserInfoStoresTheUserAndLogsIn() throws Exception {
		UserInfoActivity info = account(3, UserInfoActivity.class);
		TextView status = (TextView) info.findViewById(R.id.User_Status);
		assertEquals("未登录，点击登录", status.getText().toString());
		status.performClick();
		// With no login, tapping the status opens a dialog whose neutral button starts
		// `RegActivity`.
		button(AlertDialog.BUTTON_NEUTRAL);
		RegActivity reg = open(info, RegActivity.class);
		type(reg, R.id.reg_username, "newbie");
		type(reg, R.id.reg_password, "pw1");
		type(reg, R.id.reg_phone, "13700000000");
		reg.findViewById(R.id.reg_submit).performClick();
		waitFor(reg::isFinishing);
		// Registration appends the user at index 2 and stores that user's login string, so
		// registering also logs in.
		assertEquals("newbie", user(2).getString("name"));
		assertEquals("13700000000", user(2).getString("phone"));
		assertEquals(user(2).getString("loginstr"), stored());
	}

	@Test
	public void changingTheNameAndThePasswordIsCheckedAndStored() throws Exception {
		logInNow("demo-login-1");
		ChangeUsernameActivity name = account(0, ChangeUsernameActivity.class);
		// The old-name field is filled with the demo password, and the server accepts the change;
		// the new name then reaches both the users data and the "username" preference.
		type(name, R.id.old_username, "123456");
		type(name, R.id.new_username, "demo2");
		name.findViewById(R.id.username_submit).performClick();
		toast("用户名修改成功");
		waitFor(name::isFinishing);
		assertEquals("demo2", user(0).getString("name"));
		assertEquals("demo2", context.getSharedPreferences("login", 0).getString("username", ""));

		// `account()` launches a fresh home and option list, so the password change starts from
		// new screens rather than the finished name screen.
		ChangePasswordActivity password = account(1, ChangePasswordActivity.class);
		type(password, R.id.old_password, "bad");
		type(password, R.id.new_password, "abcdef");
		password.findViewById(R.id.password_submit).performClick();
		// A wrong old password gives a toast and leaves the screen open, so the same screen is
		// retried with the right password.
		toast("原密码错误");
		type(password, R.id.old_password, "123456");
		password.findViewById(R.id.password_submit).performClick();
		toast("密码修改成功");
		waitFor(password::isFinishing);
		assertEquals("abcdef", user(0).getString("password"));
	}

	@Test
	public void userInfoLogsOutLocally() throws Exception {
		logInNow("demo-login-1");
		// The preferences are written directly to check how user info shows them. The password
		// appears only as set, never as its value.
		context.getSharedPreferences("login", 0).edit().putString("username", "demo").putString("password", "secret").commit();
		UserInfoActivity info = account(3, UserInfoActivity.class);
		assertEquals("用户名：demo", ((TextView) info.findViewById(R.id.Uv_username)).getText().toString());
		assertEquals("密码：已设置", ((TextView) info.findViewById(R.id.Uv_password)).getText().toString());
		info.findViewById(R.id.User_Status).performClick();
		assertEquals("确定要注销吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		button(AlertDialog.BUTTON_POSITIVE);
		assertEquals("", stored());
		assertEquals("", ApiUrls.loginStr);
		// Confirming the logout clears both the stored login and `ApiUrls.loginStr`, sets result
		// code 1 and finishes the screen.
		assertEquals(1, shadowOf(info).getResultCode());
		assertTrue(info.isFinishing());
	}

	@Test
	public void phoneLoginSendsACodeAndKeepsTheToken() throws Exception {
		main home = launch();
		// The banner's load, an AsyncTask of the home screen, has run before the executor is caught.
		waitFor(() -> main.getLatch().getCount() == 0);
		ArrayList<Runnable> countdowns = new ArrayList<>();
		// From here every `AsyncTask` execute only lands in `countdowns` and never runs. The send
		// button therefore stays disabled, and the later size check counts exactly the one task
		// the send queued.
		ShadowPausedAsyncTask.overrideExecutor(countdowns::add);
		openGroup(home, "手机登录");
		// The phone-login group starts a `BaseActivity` for result; its intent decides which page
		// the activity shows.
		BaseActivity page = Robolectric.buildActivity(BaseActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
		// The order shortcuts open the pages the home reply names.
		page.findViewById(R.id.weshop_login_orders).performClick();
		assertEquals(server.url() + "/pages/orders.html", ((ActionItem) shadowOf(page).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).url);
		page.findViewById(R.id.weshop_login_order_detail).performClick();
		assertEquals(server.url() + "/pages/order.html", ((ActionItem) shadowOf(page).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem")).url);
		type(page, R.id.weshop_login_phone, "1390000");
		page.findViewById(R.id.weshop_login_send).performClick();
		// A number shorter than 11 digits is rejected by a toast straight away, with no server
		// call, so no wait is needed.
		assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
		type(page, R.id.weshop_login_phone, "13900001111");
		page.findViewById(R.id.weshop_login_send).performClick();
		JSONObject codes = server.data.getJSONObject("phoneCodes");
		// The server records the code it sends under the phone number in phoneCodes, and the test
		// later reads it back to enter the correct code.
		waitFor(() -> codes.has("13900001111"));
		assertFalse(page.findViewById(R.id.weshop_login_send).isEnabled());
		assertEquals(1, countdowns.size());
		// A wrong code gives a toast and keeps the page open. The right one logs in as the user
		// appended at index 2 and stores that login string in both places.
		type(page, R.id.weshop_login_code, "0");
		page.findViewById(R.id.weshop_login_submit).performClick();
		toast("验证码错误");
		type(page, R.id.weshop_login_code, codes.getString("13900001111"));
		page.findViewById(R.id.weshop_login_submit).performClick();
		toast("登录成功");
		assertTrue(page.isFinishing());
		assertEquals(user(2).getString("loginstr"), stored());
		assertEquals(stored(), ApiUrls.loginStr);
	}

	@Test
	public void phoneLoginWithoutTheServerSaysTheNetworkFailed() throws Exception {
		main home = launch();
		waitFor(() -> main.getLatch().getCount() == 0);
		// The executor is swallowed only so that no countdown runs. The server is stopped before
		// any request, so both buttons fail on the network.
		ShadowPausedAsyncTask.overrideExecutor(new ArrayList<Runnable>()::add);
		openGroup(home, "手机登录");
		BaseActivity page = Robolectric.buildActivity(BaseActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
		type(page, R.id.weshop_login_phone, "13900001111");
		type(page, R.id.weshop_login_code, "123456");
		server.stop();
		page.findViewById(R.id.weshop_login_send).performClick();
		// A failed send reports through a dialog, while a failed submit reports through a toast
		// and leaves the page open.
		assertEquals("网络连接失败，请稍后再试", shadowOf(shownDialog()).getMessage().toString());
		page.findViewById(R.id.weshop_login_submit).performClick();
		toast("网络连接失败，请稍后再试");
		assertFalse(page.isFinishing());
	}

	@Test
	public void optionsShowHelpSettingsUpdateAboutAndService() throws Exception {
		OptionListActivity options = options();
		// Seven rows appear with the account rows shown; when hideAccount is set, the count drops
		// to five.
		assertEquals(7, options.listView.getCount());
		row(options.listView, 0).performClick();
		assertEquals("帮助", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		row(options.listView, 1).performClick();
		open(options, LocalSettingsActivity.class);
		row(options.listView, 2).performClick();
		// The update check answers asynchronously, so the test waits for the dialog title before
		// reading its message.
		waitFor(() -> "发现新版本".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
		// The version and size text come from the server's update entry, set against current
		// version 1.0.
		assertEquals("当前版本：1.0\n最新版本：1.1\n文件大小：2.4MB", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		button(AlertDialog.BUTTON_POSITIVE);
		// The positive button starts an `ACTION_VIEW` intent on the server's APK address rather
		// than downloading in the app.
		Intent download = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals(server.url() + "/download/client3581585.apk", download.getDataString());
		row(options.listView, 3).performClick();
		assertEquals("版本：1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		row(options.listView, 5).performClick();
		assertEquals("客服", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void noNewerVersionIsSaid() throws Exception {
		// With no update entry on the server, the check reports that the app is current through a
		// toast instead of a dialog.
		server.data.remove("update");
		OptionListActivity options = options();
		row(options.listView, 2).performClick();
		toast("已是最新版本");
	}

	@Test
	public void hiddenAccountLeavesOutTheAccountRows() throws Exception {
		server.data.getJSONObject("home").put("hideAccount", true);
		assertEquals(5, options().listView.getCount());
	}

	@Test
	public void serverLogoutClearsTheStoredLogin() throws Exception {
		logInNow("demo-login-1");
		OptionListActivity options = options();
		// Row 6 is the server logout. Confirming its dialog sends the request, and success clears
		// both stored logins and finishes with result code 10099.
		row(options.listView, 6).performClick();
		button(AlertDialog.BUTTON_POSITIVE);
		waitFor(options::isFinishing);
		assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
		assertEquals(10099, shadowOf(options).getResultCode());
		assertEquals("", stored());
		assertEquals("", ApiUrls.loginStr);
	}

	@Test
	public void serverLogoutWithoutALoginFails() throws Exception {
		OptionListActivity options = options();
		row(options.listView, 6).performClick();
		button(AlertDialog.BUTTON_POSITIVE);
		// With no login stored, the server refuses the logout, and the option list stays open.
		toast("注销失败");
		assertFalse(options.isFinishing());
	}

	@Test
	public void serverLogoutWithoutTheServerFails() throws Exception {
		logInNow("demo-login-1");
		OptionListActivity options = options();
		server.stop();
		row(options.listView, 6).performClick();
		button(AlertDialog.BUTTON_POSITIVE);
		toast("注销失败");
		// After a network failure the progress dialog is dismissed, and the stored login is kept.
		assertFalse(OptionListActivity.getProgressDialog(options).isShowing());
		assertEquals("demo-login-1", stored());
	}
}
