/*
 * Background task that fetches one page of message history, ten entries per page, for the view's
 * query string and current page, and stores the result on the view. A failed status or an
 * exception clears the loading flag and posts an error display to the UI handler. Success hands
 * over to onHistoryLoaded and leaves the flag set; MessageHistoryRefresh clears it at the end of
 * its update.
 */
package unnamed;

import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class MessageHistoryLoader implements Runnable {

	final WeShopMessageHistroyListView view;
	
	public MessageHistoryLoader(WeShopMessageHistroyListView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		WeShopMessageHistroyListView.setLoading(view, true);
		try {
			// The request runs on the calling thread, so run must be started off the UI thread, as
			// the scroll and load-more listeners do with new Thread.
			WeShopMessageHistroyListView.setHistoryResult(view, ImageUtils.getMessageHistory(WeShopMessageHistroyListView.getActivity(view), WeShopMessageHistroyListView.getParams(view).queryString, 10, WeShopMessageHistroyListView.getPage(view)));
			if (WeShopMessageHistroyListView.getHistoryResult(view).status.success == false) {
				// Cleared as after an exception, so a later load can start.
				WeShopMessageHistroyListView.setLoading(view, false);
				WeShopMessageHistroyListView.getUiHandler(view).post(new MessageHistoryLoadedUpdate(this));
			} else {
				WeShopMessageHistroyListView.onHistoryLoaded(view);
			}
		} catch (Exception e) {
			WeShopMessageHistroyListView.setLoading(view, false);
			WeShopMessageHistroyListView.getUiHandler(view).post(new MessageHistoryLoadError(this, e));
		}		
	}
}
