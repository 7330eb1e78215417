/*
 * Removes a favorite entry from the adapter reached through the removal task's confirm and item
 * listeners, then updates the list view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import kjt.client3581585.R;
import kjt.client3581585.view.CListView;

final class RemoveAndRefreshRunnable implements Runnable {

	public void run() {
		owner.confirmListener.itemListener.adapter.items.remove(owner.confirmListener.itemListener.entry);
		// When the last entry is gone, the list is hidden and the empty view shown with the
		// favorite_emply text. Otherwise the adapter is only told that its data changed.
		if (owner.confirmListener.itemListener.adapter.items.size() == 0) {
			CListView.getListView(owner.confirmListener.itemListener.adapter.listView).setVisibility(View.GONE);
			CListView.getEmptyView(owner.confirmListener.itemListener.adapter.listView).setVisibility(View.VISIBLE);
			((TextView) owner.confirmListener.itemListener.adapter.listView.findViewById(R.id.FavoriteEmply))
				.setText(owner.confirmListener.itemListener.adapter.context.getResources().getString(
					R.string.favorite_emply));
		} else {
			CListView.getListAdapter(owner.confirmListener.itemListener.adapter.listView).notifyDataSetChanged();
		}
	}

	RemoveAndRefreshRunnable(FavoriteRemoveTask task) {
		owner = task;
	}

	private FavoriteRemoveTask owner;
}
