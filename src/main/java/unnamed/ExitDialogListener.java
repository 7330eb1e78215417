/*
 * Click listener for a dialog button, held by PersonDetailErrorDialogRunnable; a click calls
 * finish on what b returns for the owner's runner view.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.PersonDetailPageView;

/**
 * Dialog listener that closes the page.
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {

	private PersonDetailErrorDialogRunnable owner;

	ExitDialogListener(PersonDetailErrorDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		PersonDetailPageView.b(this.owner.runner.view).finish();
	}
}
