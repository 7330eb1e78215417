/*
 * Runs the two loads one after the other on the calling thread. The order counts are requested
 * only after the user-info load's run has returned, and a listener built on the same view receives
 * the user data.
 */
package unnamed;

import kjt.client3581585.view.WeShopUserInfoView;

/**
 * Loads the account screen's user data, then its order numbers, on a background thread.
 */
public final class UserInfoRefreshTask implements Runnable {
	private WeShopUserInfoView view;

	public UserInfoRefreshTask(WeShopUserInfoView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		new UserInfoLoadTask(new UserInfoResultListener(view)).run();
		new OrderCountLoadTask(view).run();
	}
}
