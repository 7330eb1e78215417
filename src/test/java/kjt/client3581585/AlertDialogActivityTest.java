/*
 * Robolectric tests of the alert screen. Each test starts AlertDialogActivity with a message and
 * an ActionItem whose uiControl picks what OK does, then taps OK or back. uiControl 1, 2 and 6
 * finish with that number as the result code. 7 and 8 start the home activity without finishing,
 * and only 8 asks it to reload. 0 opens the action itself, and back closes the alert.
 */
package kjt.client3581585;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import kjt.client3581585.component.AlertDialogActivity;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogActivityTest extends AppTest {

	/** The alert as ActionDispatcher starts it, with an action of the given uiControl. */
	private AlertDialogActivity alert(int uiControl) {
		ActionItem action = new ActionItem();
		action.title = "查看订单";
		action.uiControl = uiControl;
		// The message and the action travel as the extras "Message" and "ActionItem".
		Intent intent = new Intent(context, AlertDialogActivity.class).putExtra("Message", "订单已提交").putExtra("ActionItem", action);
		AlertDialogActivity activity = Robolectric.buildActivity(AlertDialogActivity.class, intent).setup().get();
		assertEquals("订单已提交", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		return activity;
	}

	private static void tapOk() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets the work the click posted, such as finishing or starting an
		// activity, run before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void resultTypesOneTwoAndSixFinishWithThatResult() {
		for (int type : new int[] { 1, 2, 6 }) {
			AlertDialogActivity activity = alert(type);
			tapOk();
			assertTrue(activity.isFinishing());
			// The result code equals uiControl itself; for example, type 6 finishes with result
			// code 6.
			assertEquals(type, shadowOf(activity).getResultCode());
		}
	}

	@Test
	public void resultTypesSevenAndEightGoHome() {
		AlertDialogActivity activity = alert(7);
		tapOk();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		assertFalse(home.getBooleanExtra("RELOAD", false));
		// Going home leaves the alert open; for 7, RELOAD is false.
		assertFalse(activity.isFinishing());
		AlertDialogActivity reload = alert(8);
		tapOk();
		assertTrue(shadowOf(reload).getNextStartedActivity().getBooleanExtra("RELOAD", false));
	}

	@Test
	public void anAlertWithAnActionOpensItAndBackFinishes() {
		AlertDialogActivity activity = alert(0);
		tapOk();
		Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("查看订单", ((ActionItem) opened.getSerializableExtra("ActionItem")).title);
		AlertDialogActivity other = alert(0);
		// Back on the dialog finishes the activity without opening the action.
		ShadowAlertDialog.getLatestAlertDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(other.isFinishing());
	}
}
