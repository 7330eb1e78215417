/*
 * Drives the app's background content checks and their settings under Robolectric. Each test seeds
 * the default preferences, starts CheckNewService so that it schedules a repeating alarm, and
 * replays that alarm's intent straight into CheckAlarmReceiver. It then joins the checker thread
 * before it reads the stored last id and the posted notification. Push and boot broadcasts and the
 * preference screen are driven the same way. After each broadcast or click the main looper is
 * idled, so the work they post has run before anything is asserted.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Calendar;

import unnamed.ActionItem;
import unnamed.ApiUrls;

@RunWith(RobolectricTestRunner.class)
public class LocalSettingsTest extends AppTest {
	/**
	 * Opened from the file named after the package plus "_preferences", which is the file
	 * Android's default shared preferences use, so the test and the app read and write the same
	 * values.
	 */
	private SharedPreferences prefs;
	private NotificationManager notifications;

	@Before
	public void allDay() {
		prefs = context.getSharedPreferences("kjt.client3581585_preferences", 0);
		// An hour window from 0 to 23 covers the whole day, so a check is never held back by the
		// hours unless a test narrows them again.
		prefs.edit().putString("starttime", "0").putString("endtime", "23").commit();
		notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Background data is reported as allowed before every test, so the checks run with that
		// setting on.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
	}

	/** Starts the service and runs the check its alarm sends. */
	private void runCheck() throws Exception {
		// Creating the service schedules its alarm; peeking reads the next scheduled alarm without
		// taking it off the queue.
		Robolectric.buildService(CheckNewService.class).create();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
		// The interval matches the "interval" preference that each calling test stores: 3600000 ms
		// is one hour.
		assertEquals(3600000, alarm.getIntervalMs());
		// The PendingIntent's saved intent is handed to the receiver at once, so the test does not
		// wait for the alarm time.
		new CheckAlarmReceiver().onReceive(context, shadowOf(alarm.operation).getSavedIntent());
		// The check runs on a thread of its own, and has ended when this returns.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof unnamed.NewContentChecker) {
				thread.join();
			}
		}
	}

	/** Picks entry index of a list preference's dialog; the dismissal it posts to its window is done here. */
	private static void choose(int index) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The row view is built from the adapter at the index and clicked, with both position and
		// id equal to the index, the way the dialog's list reports a choice.
		dialog.getListView().performItemClick(dialog.getListView().getAdapter().getView(index, null, dialog.getListView()), index, index);
		dialog.dismiss();
		// Idling runs the posted dismissal together with any preference-change work that the click
		// queued.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The alert that the notification opens. */
	private AlarmAlert open(Notification notification) {
		// The content intent's saved intent targets AlarmAlert, and setup() runs it through
		// create, start and resume, so its dialog is showing when this returns.
		return Robolectric.buildActivity(AlarmAlert.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
	}

	@Test
	public void thePolledCheckStoresTheLastIdAndNotifies() throws Exception {
		// A last id of "11" makes the server's content with id 12 new, so the check must store
		// "12" and post notification 1.
		prefs.edit().putString("interval", "3600000").putString("lastID", "11").commit();
		runCheck();
		// These values are polled rather than read once, because the preference write and the
		// notification can land after the checker thread has ended.
		waitFor(() -> "12".equals(prefs.getString("lastID", "")));
		waitFor(() -> shadowOf(notifications).getNotification(1) != null);
		Notification notification = shadowOf(notifications).getNotification(1);
		assertEquals("您有新内容，点击查看", shadowOf(notification).getContentTitle().toString());
		assertEquals("本周优惠活动开始了", shadowOf(notification).getContentText().toString());
		AlarmAlert alert = open(notification);
		assertEquals("本周优惠活动开始了", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The positive button hands the content's action on; idling lets the click start that
		// activity for result, whose ActionItem must carry type 10 and action id "102".
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ActionItem item = (ActionItem) shadowOf(alert).getNextStartedActivityForResult().intent.getSerializableExtra("ActionItem");
		assertEquals(10, item.type);
		assertEquals("102", item.actionId);
		assertTrue(alert.isFinishing());
		// A later check posts the newer content in its place, and opening it shows that content.
		server.data.getJSONArray("contents").put(new org.json.JSONObject("{id: 13, zid: 1, title: '周末包邮', zhuiType: 10, zhuiId: 103}"));
		runCheck();
		waitFor(() -> "13".equals(prefs.getString("lastID", "")));
		// The newer content reuses notification id 1, so it replaces the earlier notice rather
		// than adding a second one.
		waitFor(() -> "周末包邮".equals(shadowOf(shadowOf(notifications).getNotification(1)).getContentText().toString()));
		open(shadowOf(notifications).getNotification(1));
		assertEquals("周末包邮", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void nothingNewOrOutsideTheHoursPostsNothing() throws Exception {
		// The stored "12" already equals the newest content, so this first check finds nothing to
		// post.
		prefs.edit().putString("interval", "3600000").putString("lastID", "12").commit();
		runCheck();
		shadowOf(Looper.getMainLooper()).idle();
		// The hour two hours ahead, wrapped into 0..23: at 22 it is (22 + 2) % 24 = 0. Making
		// start and end that same hour leaves the current hour outside the window, so even a last
		// id of "0" is neither updated nor notified.
		int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24;
		prefs.edit().putString("lastID", "0").putString("starttime", "" + hour).putString("endtime", "" + hour).commit();
		runCheck();
		assertEquals("0", prefs.getString("lastID", ""));
		assertEquals(0, shadowOf(notifications).size());
	}

	@Test
	public void aSocketPushIsNotifiedAndItsAlertCloses() {
		// Each push carries its new last id, and that id is used as the notification id, so the
		// pushes with 40 and 41 become two separate notifications.
		Intent push = new Intent("android.cn.zhui.push3581585").putExtra("SCID", 3).putExtra("NewLastID", 40L).putExtra("NewContent", "推送的新内容")
				.putExtra("ZhuiType", 10).putExtra("ZhuiID", 7);
		context.sendBroadcast(push);
		context.sendBroadcast(new Intent(push).putExtra("NewLastID", 41L).putExtra("NewContent", "第二条推送"));
		shadowOf(Looper.getMainLooper()).idle();
		// Notification 40 still shows the first push's text after the second push, because the
		// second push posted under id 41.
		Notification notification = shadowOf(notifications).getNotification(40);
		assertEquals("推送的新内容", shadowOf(notification).getContentText().toString());
		// Each notification opens its own content.
		assertEquals("推送的新内容", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("NewContent"));
		AlarmAlert alert = open(notification);
		// The negative button dismisses the alert, and idling lets that dismissal finish the
		// activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(alert.isFinishing());
	}

	@Test
	public void afterBootTheServiceStartsOnlyWithALogin() {
		logIn("demo-login-1");
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		// With a stored login, the boot broadcast starts the service with an action equal to its
		// full class name and restores the login into ApiUrls.loginStr.
		assertEquals("kjt.client3581585.CheckNewService", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
		assertEquals("demo-login-1", ApiUrls.loginStr);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// With an empty login the same broadcast starts no service and kills the app's own process
		// instead.
		logIn("");
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void settingsAreStoredAndStartOrStopTheService() throws Exception {
		// Template 1 makes the home list end with the "更多" row; that row opens OptionListActivity,
		// whose row 1 opens the local settings.
		server.data.getJSONObject("home").put("templateId", 1);
		main home = launch();
		ListView list = (ListView) home.findViewById(R.id.main_list);
		row(list, list.getCount() - 1).performClick();
		OptionListActivity options = Robolectric.buildActivity(OptionListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		row(options.listView, 1).performClick();
		LocalSettingsActivity settings = Robolectric.buildActivity(LocalSettingsActivity.class, shadowOf(options).getNextStartedActivity()).setup().get();
		ListView preferences = settings.getListView();
		// The first preference toggles "bgnotification"; reading it with the opposite default
		// proves that the value was stored. Turning it off stops the service and turning it on
		// starts it again.
		preferences.performItemClick(row(preferences, 0), 0, 0);
		assertFalse(prefs.getBoolean("bgnotification", true));
		assertEquals(CheckNewService.class.getName(), shadowOf(settings).getNextStoppedService().getComponent().getClassName());
		preferences.performItemClick(row(preferences, 0), 0, 0);
		assertTrue(prefs.getBoolean("bgnotification", false));
		assertEquals(CheckNewService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());
		preferences.performItemClick(row(preferences, 1), 1, 1);
		// Entry 0 of the interval list stores "3600000", and the service is stopped and then
		// started again, so the new interval takes effect.
		choose(0);
		assertEquals("3600000", prefs.getString("interval", ""));
		assertEquals(CheckNewService.class.getName(), shadowOf(settings).getNextStoppedService().getComponent().getClassName());
		assertEquals(CheckNewService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());
		preferences.performItemClick(row(preferences, 2), 2, 2);
		// The hour lists put hour n at index n, so choosing index 8 stores "8" and the summary
		// reads "8点", and index 18 stores "18".
		choose(8);
		assertEquals("8", prefs.getString("starttime", ""));
		assertEquals("8点", settings.findPreference("starttime").getSummary().toString());
		preferences.performItemClick(row(preferences, 3), 3, 3);
		choose(18);
		assertEquals("18", prefs.getString("endtime", ""));
		// The fifth preference switches vibration on, from an unset default.
		preferences.performItemClick(row(preferences, 4), 4, 4);
		assertTrue(prefs.getBoolean("vibrate", false));
	}
}
