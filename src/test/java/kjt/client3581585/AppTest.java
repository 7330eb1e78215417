/*
 * The base class of the app's Robolectric tests. Before each test it snapshots the running
 * threads, starts a stub server on a free loopback port, clears the static login string and stores
 * the server's URL as server_url. After each test it ends the app's threads and AsyncTasks, then
 * stops the server. Its helpers log in, lay out list rows, open home groups, start the launcher
 * activity, and idle the main looper until a condition holds.
 */
package kjt.client3581585;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stub.StubServer;
import unnamed.ApiUrls;

/**
 * Runs the server stand-in on a free loopback port and points the app at it.
 */
public abstract class AppTest {
	protected StubServer server;
	protected Context context;
	/**
	 * Threads alive before the test; only threads started after them are interrupted at the end.
	 */
	private Set<Thread> threadsBefore;

	@Before
	public void startServer() throws Exception {
		threadsBefore = new HashSet<>(Thread.getAllStackTraces().keySet());
		server = new StubServer(0);
		context = RuntimeEnvironment.getApplication();
		// Clears the static login so a login from the previous test does not carry over.
		ApiUrls.loginStr = "";
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", server.url()).commit();
	}

	@After
	public void stopServer() throws InterruptedException {
		// What this test's screens started ends here, so none of it runs on into the next test's setup:
		// the app's own threads (new Thread names them Thread-N) are interrupted and joined, its tasks awaited.
		long end = System.currentTimeMillis() + 10000;
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!threadsBefore.contains(thread) && thread.getName().startsWith("Thread-")) {
				thread.interrupt();
				thread.join(Math.max(1, end - System.currentTimeMillis()));
			}
		}
		// AsyncTask's shared pool is cast to ThreadPoolExecutor so its running count and queue can
		// be read; both must be empty before going on.
		ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		waitFor(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
		// The server stops last, so requests from tasks that were still finishing do not hit a
		// closed port.
		server.stop();
	}

	/** Stores the login string as the login screen does. */
	protected void logIn(String loginStr) {
		context.getSharedPreferences("login", 0).edit().putString("loginstr", loginStr).commit();
	}

	/** Sets the login string as the app does after a login. */
	protected void logInNow(String loginStr) {
		// logIn alone changes only the stored preference; logInNow also sets the static string
		// that later requests read.
		logIn(loginStr);
		ApiUrls.loginStr = loginStr;
	}

	/** Row position of a list, laid out as on a 480x800 screen. */
	protected static View row(ListView list, int position) {
		// Measuring and laying out at 480x800 makes the ListView create its row views. getChildAt
		// counts from the first visible row, so a position below the screen gives null.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** Taps the home group of the given title. */
	protected static void openGroup(main home, String title) {
		ListView groups = (ListView) home.findViewById(R.id.group_list);
		for (int i = 0; i < groups.getCount(); i++) {
			// Groups are matched by title in the home data, and the click passes the position as
			// both the position and the id.
			if (((unnamed.ItemGroup) main.getData(home).groups.get(i)).title.equals(title)) {
				groups.performItemClick(row(groups, i), i, i);
				return;
			}
		}
		throw new AssertionError("no group " + title);
	}

	/** The launcher activity, started by the launcher intent as Android starts it. */
	protected main launch() {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ActivityController<main> controller = Robolectric.buildActivity(main.class, intent).setup();
		// The home screen is returned only once its data has loaded from the server.
		waitFor(() -> main.getData(controller.get()) != null);
		return controller.get();
	}

	/** The dialog that shows next, other than a loading spinner (a ProgressDialog is an AlertDialog too). */
	protected static AlertDialog shownDialog() {
		// ProgressDialog extends AlertDialog, so a spinner must be excluded, or it would be
		// returned as the next dialog.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Runs the main looper until the condition holds, while background work goes on. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// The looper is idled before each check, so results that background threads posted are
			// applied first; after 10 seconds the test fails with "timed out".
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				// The short sleep gives background threads time to progress between rounds; an
				// interrupt fails the test.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
