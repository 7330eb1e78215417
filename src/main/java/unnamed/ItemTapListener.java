/*
 * Dispatches the tapped action through ActionDispatcher. For code 402, or for flag 1 with kind 4,
 * it also removes the row's entry from the list view's items and installs a new CListAdapter over
 * the reduced list.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListView;

final class ItemTapListener implements android.view.View.OnClickListener {

	public void onClick(View view) {
		ActionDispatcher.dispatch(owner.context, item, null);
		if(item.code == 402 || (item.flag == 1 && item.kind == 4)){
			CListView.getItems(owner.listView).remove(entry);
			CListView.getListView(owner.listView).setAdapter(new CListAdapter(owner.listView, owner.context, CListView.getAdapterOptions(owner.listView), CListView.getItems(owner.listView)));
		}
	}

	ItemTapListener(CListAdapter clistadapter, ActionItem actionitem, ListItem listitem) {
		owner = clistadapter;
		item = actionitem;
		entry = listitem;
	}

	private ActionItem item;

	private ListItem entry;

	private CListAdapter owner;
}
