package unnamed;

import android.view.View;

import kjt.client3581585.BaseActivity;

/**
 * Hides the overlay with View.GONE, so the overlay also gives up its layout space.
 */
public final class HideViewRunnable
	implements Runnable {

	private BaseActivity activity;

	@Override
	public final void run() {
		activity.overlay.setVisibility(View.GONE);
	}

	public HideViewRunnable(BaseActivity baseactivity) {
		super();
		activity = baseactivity;
	}
}
