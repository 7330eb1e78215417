/*
 * Row click handler for MainListAdapter that dispatches the row's ActionItem. Kind 260 is the only
 * kind handled differently.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.main;

final class EntryClickListener implements View.OnClickListener {
	private MainListAdapter adapter;
	private ActionItem item;

	EntryClickListener(MainListAdapter mainListAdapter, ActionItem item) {
		adapter = mainListAdapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// Every kind but 260 ends in the same plain dispatch as the final else branch.
		if((item.kind != 250 && item.kind != 260)) {
			ActionDispatcher.dispatch(adapter.context, item, (SelectDialogListener) null);
		}
		else if(item.kind == 260) {
			// Kind 260 is dispatched only when DensityUtil.isAvailable holds. The mode passed is
			// "1" when the main data hides the account and "0" otherwise.
			if(DensityUtil.isAvailable(adapter.context)) {
				if(main.getData(adapter.activity).hideAccount) {
					ActionDispatcher.dispatchWithMode(adapter.activity, item, "1", null, null);
				}
				else {
					ActionDispatcher.dispatchWithMode(adapter.activity, item, "0", null, null);
				}
			}
		}
		else {
			ActionDispatcher.dispatch(adapter.context, item, (SelectDialogListener) null);
		}
	}
}
