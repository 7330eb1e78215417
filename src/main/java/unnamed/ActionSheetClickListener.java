/*
 * Handles a choice in the commodity page's action sheet: indexes below the action count dispatch
 * that action, the next index restarts the page load on a new thread, and any later index has no
 * effect.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import kjt.client3581585.view.CommodityDetailPageView;

public final class ActionSheetClickListener implements DialogInterface.OnClickListener{
	
	private CommodityDetailPageView view;
	private ActionItemGroup items;
	private Context context;
	private CharSequence[] sequences;
	
	public ActionSheetClickListener(CommodityDetailPageView view, ActionItemGroup items, Context context, CharSequence[] sequences) {
		this.view = view;
		this.items = items;
		this.context = context;
		this.sequences = sequences;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which is a zero-based index, so with 3 actions indexes 0 to 2 dispatch and index 3 is
		// the retry entry.
		if (which < this.items.actions.size()) {
			ActionDispatcher.dispatch(context, this.items.actions.get(which), null);
		} else {
			// the entry right after the actions retries loading, unless retrying is hidden
			if ((which == this.items.actions.size()) && (! this.items.retryDisabled)) {
				new Thread(CommodityDetailPageView.getLoadRunnable(view)).start();
			} else {
				CharSequence[] sequences = this.sequences;
			}
		}
	}

}
