/*
 * Blocks its calling thread on main's shared latch, then hands the visible change to main's
 * handler as a BannerShowRunnable.
 */
package unnamed;

import kjt.client3581585.main;

/**
 * Loads the launch banner, waits until its load ends, and then shows it if it loaded.
 */
public final class BannerPopupRunnable implements Runnable {
	final main activity;

	public BannerPopupRunnable(main activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		AdInfo banner = main.getData(activity).banner;
		if (banner != null && banner.imageUrl.length() > 0) {
			new IconLoadTask(activity, activity, main.getBannerView(activity), banner.items).execute(new String[] { banner.imageUrl });
		} else {
			// With no image there is nothing to load, so the latch is counted down here and the
			// await below can return.
			main.getLatch().countDown();
		}
		try {
			main.getLatch().await();
		} catch (InterruptedException e) {
			// An interrupt ends the run without showing the banner.
			return;
		}
		if (main.isBannerLoaded(activity)) {
			main.getHandler().post(new BannerShowRunnable(this));
		}
	}
}
