/*
 * Runnable that sets the activity's content layout to GONE when run; as it changes a view, it must
 * run on the UI thread.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.HtmlModeActivity;

/**
 * Hides the popup ad once its time is up.
 */
public final class RefreshTaskRunnable implements Runnable {
	private HtmlModeActivity activity;

	public RefreshTaskRunnable(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		HtmlModeActivity.getContentLayout(activity).setVisibility(View.GONE);
	}
}
