/*
 * Click listener for a dialog button: it runs the Runnable from g for the owner's runner view on a
 * new thread, then calls show on what f returns, so the click returns without waiting for the
 * load.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.PersonDetailPageView;

/**
 * Dialog listener that starts reloading the page data.
 */
final class RetryDialogListener implements DialogInterface.OnClickListener {

	private PersonDetailErrorDialogRunnable owner;

	RetryDialogListener(PersonDetailErrorDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new Thread(PersonDetailPageView.g(this.owner.runner.view)).start();
		PersonDetailPageView.f(this.owner.runner.view).show();
	}
}
