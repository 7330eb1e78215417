/*
 * Dialog button handler that does nothing when clicked; the activity passed to the constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.BaseActivity;

public final class NoOpDialogListener
	implements android.content.DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {}

	public NoOpDialogListener(BaseActivity baseactivity) {
		super();
	}
}
