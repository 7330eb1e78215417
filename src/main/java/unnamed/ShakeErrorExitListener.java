/*
 * Finds the activity behind the dialog's context and finishes it. The task given to the
 * constructor is not kept.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

/**
 * Exit on the shake error warning: closes the shake screen.
 */
final class ShakeErrorExitListener implements DialogInterface.OnClickListener {
	ShakeErrorExitListener(ShakeErrorDialogTask task) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Context context = ((Dialog) dialog).getContext();
		// A dialog's context can be a wrapper around the activity, so base contexts are unwrapped
		// until an Activity appears. If the chain ends without one, the cast below throws.
		while (!(context instanceof Activity) && context instanceof ContextWrapper) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		((Activity) context).finish();
	}
}
