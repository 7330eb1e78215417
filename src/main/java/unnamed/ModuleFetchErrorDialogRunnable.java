/*
 * Shows a dialog with the fetch exception's message, a retry button that refetches and an exit
 * button that finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.ModulePageView;

final class ModuleFetchErrorDialogRunnable implements Runnable {
	
	/**
	 * Package-visible so both button listeners can reach the page view through it.
	 */
	final ModuleFetchRunnable runner;
	private Exception e;

	ModuleFetchErrorDialogRunnable(ModuleFetchRunnable runner, Exception e) {
		this.runner = runner;
		this.e = e;
	}

	@Override
	public final void run() {
		new AlertDialog.Builder(ModulePageView.getActivity(this.runner.view))
				.setIcon(R.drawable.dialog_icon)
				.setTitle(R.string.init_data_title)
				.setMessage(this.e.getMessage())
				.setPositiveButton(R.string.retry_button,
						new ModuleErrorRetryListener(this))
				.setNegativeButton(R.string.exit_button,
						new ModuleErrorCloseListener(this)).show();
	}

}
