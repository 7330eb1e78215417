package unnamed;

import android.view.View;

import kjt.client3581585.view.CListFullView;

final class RemoveItemClickListener implements View.OnClickListener {
	private FullListAdapter owner;
	private ContentListItem item;
	
	RemoveItemClickListener(FullListAdapter owner, ContentListItem item) {
		this.owner = owner;
		this.item = item;
	}
	
	@Override
	public final void onClick(View v) {
		// The first action is always dispatched; the item is removed locally only for action 402,
		// or for type-4 items whose action has flag 1.
		ActionDispatcher.dispatch(this.owner.activity, this.item.actions.get(0), null);
		if (this.item.actions.get(0).code == 402 || this.item.type == 4 && this.item.actions.get(0).flag == 1) {
			CListFullView.getItems(this.owner.listView).remove(this.item);
			// A new adapter is built over the shortened list.
			CListFullView.getListView(this.owner.listView).setAdapter(new FullListAdapter(this.owner.listView, this.owner.activity, CListFullView.getDisplayOptions(this.owner.listView), CListFullView.getItems(this.owner.listView)));
		}
	}
}
