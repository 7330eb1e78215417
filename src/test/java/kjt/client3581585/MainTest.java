/*
 * Launches the home activity against the stub server and checks what its list shows: entry labels,
 * icon URLs, unread badges and the extra row that other templates append. It also checks how the
 * activity reacts when the server can't be reached and when it replies with a failure. Rows are
 * read through AppTest's row helper, and follow-on screens are checked through the intents the
 * activity starts rather than by running them.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import kjt.client3581585.component.AlertDialogActivity;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTest {

	@Test
	public void launchListsTheHomeEntriesWithTheUnreadBadge() {
		logIn("demo-login-1");
		main activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.main_list);
		// The stub's home data yields four entries for the default template.
		assertEquals(4, list.getCount());
		View first = row(list, 0);
		assertEquals("新闻资讯", ((TextView) first.findViewById(R.id.label_out)).getText().toString());
		// The 32x32 icon is asked for at the size of the screen's density (mdpi: 64x64).
		assertEquals(server.url() + "/images/news_64x64.png", first.findViewById(R.id.image_out).getTag());
		// The badge is hidden on an entry with nothing unread and shows the count, here 2, on the
		// messages entry.
		assertEquals(View.GONE, first.findViewById(R.id.new_count).getVisibility());
		View messages = row(list, 1);
		assertEquals(View.VISIBLE, messages.findViewById(R.id.new_count).getVisibility());
		assertEquals("2", ((TextView) messages.findViewById(R.id.new_count)).getText().toString());
	}

	@Test
	public void otherTemplatesEndWithTheNextAccountRow() throws Exception {
		// Template 1 adds the "更多" row as the fourth row; it opens OptionListActivity with
		// isExtends set, while ordinary rows start BaseActivity for result.
		server.data.getJSONObject("home").put("templateId", 1);
		main activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.main_list);
		View last = row(list, 3);
		assertEquals("更多", ((TextView) last.findViewById(R.id.label_out)).getText().toString());
		last.performClick();
		Intent options = shadowOf(activity).getNextStartedActivity();
		assertEquals(OptionListActivity.class.getName(), options.getComponent().getClassName());
		assertTrue(options.getBooleanExtra("isExtends", false));
		row(list, 0).performClick();
		Intent entry = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(BaseActivity.class.getName(), entry.getComponent().getClassName());
	}

	@Test
	public void anUnreachableServerOffersARetry() throws Exception {
		// Port 0 takes a free port, and stopping the server at once leaves a URL on which nothing
		// answers, so the first load fails and the error dialog titled "出错了" appears.
		StubServer closed = new StubServer(0);
		closed.stop();
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", closed.url()).commit();
		main activity = Robolectric.buildActivity(main.class).setup().get();
		AlertDialog dialog = shownDialog();
		assertEquals("出错了", shadowOf(dialog).getTitle().toString());
		// The URL points back at the live server before Retry is pressed, so the retried load
		// succeeds; the data arrives asynchronously, hence the wait.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server_url", server.url()).commit();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> main.getData(activity) != null);
		assertEquals(4, ((ListView) activity.findViewById(R.id.main_list)).getCount());
	}

	@Test
	public void aFailureReplyShowsTheServerAlert() throws Exception {
		// A softId of "0" makes the server answer with a failure, whose message is shown through
		// AlertDialogActivity started for result.
		server.data.put("softId", "0");
		main activity = Robolectric.buildActivity(main.class).setup().get();
		waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
		Intent alert = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(AlertDialogActivity.class.getName(), alert.getComponent().getClassName());
		assertEquals("未知的应用：3581585", alert.getStringExtra("Message"));
	}
}
