/*
 * A Runnable bound to one main activity; running it sets that activity's banner view to GONE, so
 * the banner no longer takes layout space.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.main;

/**
 * Hides the launch banner when its time is up.
 */
public final class BannerHideRunnable implements Runnable {
	private main activity;

	public BannerHideRunnable(main activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		main.getBannerView(activity).setVisibility(View.GONE);
	}
}
