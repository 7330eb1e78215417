/*
 * Shows the failure message through the detail page view that the request runnable's owner holds.
 */
package unnamed;

import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Runs on the UI thread when removing a favorite fails. It shows the server's message and leaves
 * the icon and flag unchanged.
 */
final class FavoriteRemoveFailedRunnable implements Runnable {
	private FavoriteRequestRunnable task;
	private FavoriteResponse result;

	FavoriteRemoveFailedRunnable(FavoriteRequestRunnable task, FavoriteResponse result)
	{
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run()
	{
		// The activity comes from the same view and provides the context for the message.
		WeShopDetailPageView.showMessage(task.owner.view, WeShopDetailPageView.getActivity(task.owner.view), result.status.message);
	}
}
