package unnamed;

import kjt.client3581585.view.WeShopDetailPageView;

/**
 * Runs on the UI thread when posting fails. It shows the server's message and keeps the typed
 * text.
 */
final class SearchFailedRunnable implements Runnable {
	private SearchRunnable task;
	private SearchResponse result;

	SearchFailedRunnable(SearchRunnable task, SearchResponse result)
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
