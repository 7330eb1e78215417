/*
 * Posted by LikeRunnable when the reply's success flag is false; it reaches the detail view
 * through the listener's adapter and shows result.message there.
 */
package unnamed;

import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Runs on the UI thread when a like is refused: shows the server's message.
 */
final class LikeFailedRunnable implements Runnable {
	private LikeRunnable task;
	private ActionItemGroup result;

	LikeFailedRunnable(LikeRunnable task, ActionItemGroup result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.showMessage(task.owner.adapter.view, WeShopDetailPageView.getActivity(task.owner.adapter.view), result.message);
	}
}
