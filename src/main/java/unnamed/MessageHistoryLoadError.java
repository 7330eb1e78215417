/*
 * Posted to the UI handler by MessageHistoryLoader when the history request throws; shows the
 * exception's message through the history view's error display.
 */
package unnamed;

import kjt.client3581585.view.WeShopMessageHistroyListView;

final class MessageHistoryLoadError implements Runnable {
	
	private MessageHistoryLoader loader;
	private Exception error;
	
	MessageHistoryLoadError(MessageHistoryLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	@Override
	public final void run() {
		WeShopMessageHistroyListView.showError(loader.view, WeShopMessageHistroyListView.getActivity(loader.view), error.getMessage());		
	}
}
