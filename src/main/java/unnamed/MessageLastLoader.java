/*
 * Background task that fetches one page of the latest messages, twenty per page, for the list
 * view's current page and stores the result on the view. A failed status or an exception clears
 * the loading flag and posts an error display to the UI handler, and an exception is also printed.
 * Success hands over to onLoaded. The request runs on the calling thread, so callers start it with
 * new Thread.
 */
package unnamed;

import kjt.client3581585.view.WeShopMessageLastListView;

public final class MessageLastLoader implements Runnable {

	final WeShopMessageLastListView listView;
	
	public MessageLastLoader(WeShopMessageLastListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void run() {
		WeShopMessageLastListView.setLoading(listView, true);
		try {
			WeShopMessageLastListView.setLastResult(listView, ImageUtils.getLastMessages(WeShopMessageLastListView.getActivity(listView), 20, WeShopMessageLastListView.getPage(listView)));
			if (WeShopMessageLastListView.getLastResult(listView).status.success == false) {
				// Cleared as after an exception, so scrolling can start another load.
				WeShopMessageLastListView.setLoading(listView, false);
				WeShopMessageLastListView.getUiHandler(listView).post(new MessageLastLoadedUpdate(this));
			} else {
				WeShopMessageLastListView.onLoaded(listView);
			}
		} catch (Exception e) {
			e.printStackTrace();
			WeShopMessageLastListView.setLoading(listView, false);
			WeShopMessageLastListView.getUiHandler(listView).post(new MessageLastLoadError(this, e));
		}
	}
}
