/*
 * Merges the last loaded page into the list view's items and attaches or refreshes the adapter.
 * The first apply builds a ListItemAdapter and sets it on the list; later applies hand the adapter
 * the current items and notify it.
 */
package unnamed;

import kjt.client3581585.view.MListView;

public final class ListDataApplyRunnable implements Runnable {
	
	private MListView view;
	
	public ListDataApplyRunnable(MListView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// pages after the first are appended, the first page replaces the list
		if (MListView.getPageIndex(this.view) > 1) {
			MListView.getItems(this.view).addAll(MListView.getListData(this.view).items);
		} else {
			MListView.setItems(this.view, MListView.getListData(this.view).items);
		}
		if (MListView.getListAdapter(this.view) == null) {
			 ListItemAdapter adapter = new ListItemAdapter(this.view, MListView.getActivity(this.view), MListView.getImageCache(this.view), MListView.getItems(this.view));
			 MListView.setListAdapter(this.view, adapter);
			 MListView.getListView(this.view).setAdapter(MListView.getListAdapter(this.view));
		 } else {
			 // Reassigning is needed after page one, where the items reference was replaced above
			 // rather than appended to.
			 MListView.getListAdapter(this.view).items = MListView.getItems(this.view);
			 MListView.getListAdapter(this.view).notifyDataSetChanged();
		 }
	}

}
