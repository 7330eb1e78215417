package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.view.ModulePageView;

final class ModuleFetchErrorDialogRunnable implements Runnable {
	
	final ModuleFetchRunnable runner;
	private Exception e;

	ModuleFetchErrorDialogRunnable(ModuleFetchRunnable runner, Exception e) {
		this.runner = runner;
		this.e = e;
	}

	@Override
	public final void run() {
		// Shows the exception's message and offers to retry the fetch or close the activity.
		new AlertDialog.Builder(ModulePageView.getActivity(this.runner.view))
				.setIcon(2130837672)
				.setTitle(2131165224)
				.setMessage(this.e.getMessage())
				.setPositiveButton(2131165223,
						new ModuleErrorRetryListener(this))
				.setNegativeButton(2131165275,
						new ModuleErrorCloseListener(this)).show();
	}

}
