/*
 * Posted by MessageLastLoader to the UI handler when loading the latest messages throws; shows the
 * exception's message through the list view's error display.
 */
package unnamed;

import kjt.client3581585.view.WeShopMessageLastListView;

final class MessageLastLoadError implements Runnable {
	
	private MessageLastLoader loader;
	private Exception error;
	
	MessageLastLoadError(MessageLastLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	@Override
	public final void run() {
		WeShopMessageLastListView.showError(loader.listView, WeShopMessageLastListView.getActivity(loader.listView), error.getMessage());
	}
}
