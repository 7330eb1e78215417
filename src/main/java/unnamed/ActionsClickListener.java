/*
 * Lets a feed row with several actions offer them in a dialog. The row's button opens a list of
 * the visible actions' labels. The chosen one is handed to a FeedButtonListener, as if its own
 * button had been tapped.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

/**
 * The button of a feed row with several actions: offers its visible actions, and the one picked
 * runs as a single-action button does.
 */
final class ActionsClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	private final FeedAdapter adapter;
	private final ListItem item;
	private final ArrayList visible = new ArrayList();

	ActionsClickListener(FeedAdapter adapter, ListItem item) {
		this.adapter = adapter;
		this.item = item;
		// Hidden actions are filtered once, here. Flags changed later are not seen by this
		// listener.
		for (int i = 0; i < item.actions.size(); i++) {
			if (!item.actions.get(i).hidden) {
				visible.add(item.actions.get(i));
			}
		}
	}

	@Override
	public final void onClick(View view) {
		// Labels are built in the order of visible, so the dialog's index points at the same
		// action in visible.
		CharSequence[] labels = new CharSequence[visible.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = ((ActionItem) visible.get(i)).label;
		}
		new AlertDialog.Builder(adapter.activity).setItems(labels, this).show();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Passes a null view, so FeedButtonListener is used without a clicked view.
		new FeedButtonListener(adapter, (ActionItem) visible.get(which), item).onClick(null);
	}
}
