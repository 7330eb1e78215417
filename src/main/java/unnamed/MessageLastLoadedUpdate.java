/*
 * Posted by MessageLastLoader when the server reports a failed status; shows that status message
 * from the stored result through the list view's error display.
 */
package unnamed;

import kjt.client3581585.view.WeShopMessageLastListView;

final class MessageLastLoadedUpdate implements Runnable {
	
	private MessageLastLoader loader;
	
	MessageLastLoadedUpdate(MessageLastLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		WeShopMessageLastListView.showError(loader.listView, WeShopMessageLastListView.getActivity(loader.listView), WeShopMessageLastListView.getLastResult(loader.listView).status.message);
	}
}
