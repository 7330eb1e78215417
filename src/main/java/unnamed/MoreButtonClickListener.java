/*
 * One object serves as both the button's click listener and the dialog's item listener. The button
 * tap builds a list of action titles, and the chosen index maps back into the same item.actions
 * list.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * The ">>" button of a content row with several actions: offers them and opens the one picked.
 */
final class MoreButtonClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	private final FullListAdapter adapter;
	private final ContentListItem item;

	MoreButtonClickListener(FullListAdapter adapter, ContentListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// Labels are built in list order, so dialog position i matches item.actions index i. With
		// no actions the dialog shows an empty list.
		CharSequence[] labels = new CharSequence[item.actions.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = item.actions.get(i).title;
		}
		new AlertDialog.Builder(adapter.activity).setItems(labels, this).show();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Relies on item.actions not changing between showing the dialog and the pick.
		ActionDispatcher.dispatch(adapter.activity, item.actions.get(which), null);
	}
}
