/*
 * Dialog button handler that dismisses the dialog for any button; the activity passed in is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.BaseActivity;

public final class DismissDialogListener
	implements android.content.DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}

	public DismissDialogListener(BaseActivity baseactivity) {
		super();
	}
}
