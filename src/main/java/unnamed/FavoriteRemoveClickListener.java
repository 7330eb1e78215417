/*
 * Holds the adapter and the row's entry so the confirm and remove steps can reach them.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kjt.client3581585.R;

/**
 * The remove button of a favourite row: asks before removing it.
 */
final class FavoriteRemoveClickListener implements View.OnClickListener {
	final CListAdapter adapter;
	final ListItem entry;

	FavoriteRemoveClickListener(CListAdapter adapter, ListItem entry) {
		this.adapter = adapter;
		this.entry = entry;
	}

	@Override
	public final void onClick(View view) {
		// Only the OK button goes on to FavoriteRemoveConfirmListener; cancel just closes the
		// dialog.
		new AlertDialog.Builder(adapter.context).setTitle(R.string.Tip).setMessage(R.string.favorite_remove_confirm)
				.setPositiveButton(android.R.string.ok, new FavoriteRemoveConfirmListener(this))
				.setNegativeButton(android.R.string.cancel, null).show();
	}
}
