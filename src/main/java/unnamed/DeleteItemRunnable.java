/*
 * Shows the status message of a favorite-removal response in the list view, reaching that view and
 * its context through the removal task's confirm listener and item listener.
 */
package unnamed;

import kjt.client3581585.view.CListView;

final class DeleteItemRunnable implements Runnable {

	public void run() {
		CListView.showMessage(owner.confirmListener.itemListener.adapter.listView, owner.confirmListener.itemListener.adapter.context, entry.status.message);
	}

	DeleteItemRunnable(FavoriteRemoveTask task,FavoriteResponse entry) {
		owner = task;
		this.entry = entry;
	}

	private FavoriteRemoveTask owner;

	private FavoriteResponse entry;
}
