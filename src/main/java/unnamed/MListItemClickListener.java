/*
 * Click handler for one product row of the list view, which dispatches that product's action; the
 * adapter is held only to reach its view.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.MListView;

final class MListItemClickListener implements View.OnClickListener {

	private ListItemAdapter adapter;
	private ProductItem item;
	
	MListItemClickListener(ListItemAdapter adapter, ProductItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	@Override
	public final void onClick(View v) {
		// Dispatches the clicked item's own action with the list view's activity as the context.
		ActionDispatcher.dispatch(MListView.getActivity(this.adapter.view), this.item.action, null);
	}

}
