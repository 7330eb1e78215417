package kjt.client3581585;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTest {

	@Test
	public void launchListsTheHomeEntriesWithTheUnreadBadge() {
		logIn("demo-login-1");
		main activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.main_list);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("我的消息", ((TextView) row.findViewById(R.id.label_out)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.new_count).getVisibility());
		assertEquals("2", ((TextView) row.findViewById(R.id.new_count)).getText().toString());
	}
}
