/*
 * Reads the message and a serialized ActionItem from the launching intent in onCreate, then shows
 * them in a dialog that cannot be cancelled. The OK button and key listeners are built with this
 * activity, and the static accessors read the stored action from a given instance.
 */
package kjt.client3581585.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import kjt.client3581585.R;

import unnamed.ActionItem;
import unnamed.AlertDialogClickListener;
import unnamed.AlertDialogKeyListener;

/**
 * Shows a server message as a dialog. Its action, if any, is either opened by the tap or, when it
 * carries a uiControl, names the result that the alert returns.
 */
public class AlertDialogActivity extends Activity {
	private ActionItem actionItem;

	public static ActionItem getActionItem(AlertDialogActivity instance) {
		return instance.actionItem;
	}

	/**
	 * True only when an action arrived and its uiControl is nonzero. Call getResultType only when
	 * this holds, because it reads actionItem without a null check.
	 */
	public static boolean isResultDialog(AlertDialogActivity instance) {
		return instance.actionItem != null && instance.actionItem.uiControl != 0;
	}

	public static int getResultType(AlertDialogActivity instance) {
		return instance.actionItem.uiControl;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// setCancelable(false) keeps the back key from dismissing the dialog by itself, so keys
		// still reach the key listener.
		new AlertDialog.Builder(this).setIcon(R.drawable.icon).setTitle(R.string.app_name)
				.setMessage(getIntent().getStringExtra("Message"))
				.setPositiveButton(android.R.string.ok, new AlertDialogClickListener(this))
				.setOnKeyListener(new AlertDialogKeyListener(this)).setCancelable(false).show();
	}
}
