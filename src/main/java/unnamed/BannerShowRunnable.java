/*
 * Runs on main's handler after the popup task. It reaches the activity through that task and
 * schedules main's banner runnable after the banner's duration.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.main;

/**
 * Shows the loaded banner and hides it again after its duration (milliseconds).
 */
final class BannerShowRunnable implements Runnable {
	private BannerPopupRunnable task;

	BannerShowRunnable(BannerPopupRunnable task) {
		this.task = task;
	}

	@Override
	public final void run() {
		main.getBannerView(task.activity).setVisibility(View.VISIBLE);
		// A duration of 1500 schedules the runnable 1.5 seconds after the banner shows.
		main.getHandler().postDelayed(main.getBannerRunnable(task.activity), main.getData(task.activity).banner.duration);
	}
}
