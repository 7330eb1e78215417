/*
 * Handles a choice from a list dialog whose entries are laid out by index. The group's actions
 * come first, then an optional retry entry, then a final entry that closes the activity. Example:
 * with 3 actions and retry on, indexes 0 to 2 dispatch, 3 retries and 4 finishes.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.ActionView;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
	private ActionView view;
	private ActionItemGroup item;
	private CharSequence[] sequences;

	public DialogItemClickListener(ActionView view, ActionItemGroup item, CharSequence[] sequences) {
		this.view = view;
		this.item = item;
		this.sequences = sequences;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
		if(n < item.actions.size()) {
			ActionDispatcher.dispatch(ActionView.getActivity(view), item.actions.get(n), null);
		} else if(n == item.actions.size() && !item.retryDisabled) {
			ActionView.getProgressDialog(view).show();
			new Thread(ActionView.getLoadTask(view)).start();
		}
		else if(n == sequences.length - 1) {
			ActionView.getActivity(view).finish();
		}
	}
}
