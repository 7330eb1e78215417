/*
 * Starts the removal on a new thread, because FavoriteRemoveTask makes a blocking server call.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The confirmation of a favourite's removal: removes it on the server off the UI thread.
 */
final class FavoriteRemoveConfirmListener implements DialogInterface.OnClickListener {
	final FavoriteRemoveClickListener itemListener;

	FavoriteRemoveConfirmListener(FavoriteRemoveClickListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Each confirmation starts its own thread, so repeated confirms send repeated requests.
		new Thread(new FavoriteRemoveTask(this)).start();
	}
}
