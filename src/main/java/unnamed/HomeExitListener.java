/*
 * Dismisses the dialog that was clicked, then finishes the activity passed to the constructor, so
 * any button leaves that screen.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.main;

/**
 * Leaves the app from the home error dialog.
 */
public final class HomeExitListener implements DialogInterface.OnClickListener {
	private main activity;

	public HomeExitListener(main activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Runs whichever button was pressed, because onClick never reads which.
		activity.finish();
	}
}
