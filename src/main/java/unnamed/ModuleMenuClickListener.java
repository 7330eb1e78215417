/*
 * Handles a choice in the module page's action dialog: indexes below the action count dispatch
 * that action, the next index starts a new fetch thread unless retrying is disabled, and any later
 * index has no effect.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import kjt.client3581585.view.ModulePageView;

public final class ModuleMenuClickListener implements DialogInterface.OnClickListener{
	
	private ModulePageView view;
	private ActionItemGroup item;
	private Context context;
	private CharSequence[] sequences;
	
	public ModuleMenuClickListener(ModulePageView view, ActionItemGroup item, Context context, CharSequence[] sequences) {
		this.view = view;
		this.item = item;
		this.context = context;
		this.sequences = sequences;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which < this.item.actions.size()) {
			ActionDispatcher.dispatch(this.context, this.item.actions.get(which), null);
		} else {
			// the entry right after the actions retries loading, unless retrying is hidden
			if ((which == this.item.actions.size()) && (! this.item.retryDisabled)) {
				// A fetch still marked loading returns at its guard, so this retry only loads once
				// the loading flag is clear.
				new Thread(ModulePageView.getFetchRunnable(this.view)).start();
			} else {
				CharSequence[] sequences = this.sequences;
			}
		}
	}

}
