/*
 * Holds the failed reply and the send task, and reaches the detail page through the task's click
 * listener. It passes the reply's status message to the page's showMessage.
 */
package unnamed;

import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Runs on the UI thread when posting fails. It shows the server's message and keeps the typed
 * text.
 */
final class CommentSendFailedRunnable implements Runnable {
	private CommentSendRunnable task;
	private CommentPostResponse result;

	CommentSendFailedRunnable(CommentSendRunnable task, CommentPostResponse result)
	{
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run()
	{
	      WeShopDetailPageView.showMessage(task.owner.view, WeShopDetailPageView.getActivity(task.owner.view), result.status.message);
	}
}
