/*
 * Retry button of the module fetch error dialog: shows the progress dialog again and runs the
 * fetch on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.ModulePageView;

final class ModuleErrorRetryListener implements DialogInterface.OnClickListener {
	private ModuleFetchErrorDialogRunnable owner;

	ModuleErrorRetryListener(ModuleFetchErrorDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ModulePageView.getProgressDialog(this.owner.runner.view).show();
		// The fetch gets past its guard because its error path cleared the loading flag before
		// posting this dialog.
		new Thread(ModulePageView.getFetchRunnable(this.owner.runner.view)).start();
	}
}
