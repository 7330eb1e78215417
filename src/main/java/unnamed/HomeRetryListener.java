/*
 * Both entry points call the activity's load. The dialog path dismisses its dialog first, while
 * run, used when posted, has no dialog to close.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.main;

/**
 * Loads the home reply: first when posted at the start, again from the error dialog.
 */
public final class HomeRetryListener implements DialogInterface.OnClickListener, Runnable {
	private main activity;

	public HomeRetryListener(main activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.load();
	}

	@Override
	public final void run() {
		activity.load();
	}
}
