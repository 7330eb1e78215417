/*
 * Implements CancelableHost.stop by cancelling the page's preload and image-load AsyncTasks, with
 * interruption of a running task allowed.
 */
package unnamed;

import kjt.client3581585.view.WeShopDetailPageView;

public final class CancelRequestsCallback implements CancelableHost {
	private WeShopDetailPageView view;

	public CancelRequestsCallback(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void stop()
	{
		// Each task is null-checked because DetailTaskStarter creates each one only under its own
		// condition.
		if (WeShopDetailPageView.getPreloadTask(view) != null) WeShopDetailPageView.getPreloadTask(view).cancel(true);
		if (WeShopDetailPageView.getImageLoadTask(view) != null) WeShopDetailPageView.getImageLoadTask(view).cancel(true);
	}
}
