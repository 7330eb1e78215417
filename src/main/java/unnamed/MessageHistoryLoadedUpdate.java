/*
 * Posted by MessageHistoryLoader when the reply carries a failed status; shows that status message
 * from the stored history result through the view's error display.
 */
package unnamed;

import kjt.client3581585.view.WeShopMessageHistroyListView;

final class MessageHistoryLoadedUpdate implements Runnable {
	
	private MessageHistoryLoader loader;
	
	MessageHistoryLoadedUpdate(MessageHistoryLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		WeShopMessageHistroyListView.showError(loader.view, WeShopMessageHistroyListView.getActivity(loader.view), WeShopMessageHistroyListView.getHistoryResult(loader.view).status.message);
	}
}
