package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.view.PersonDetailPageView;

final class PersonDetailErrorDialogRunnable implements Runnable {
	
	final PersonDetailLoadRunnable runner;
	private Exception e;
	
	PersonDetailErrorDialogRunnable(PersonDetailLoadRunnable runner, Exception e) {
		this.runner = runner;
		this.e = e;
	}

	@Override
	public final void run() {
		// Any failure while building or showing the dialog is printed and then dropped.
		try {
			new AlertDialog.Builder(PersonDetailPageView.getActivity(this.runner.view))
			.setIcon(2130837672).setTitle(2131165224).setMessage(this.e.getMessage())
			.setPositiveButton(2131165223, new RetryDialogListener(this))
			.setNegativeButton(2131165225, new ExitDialogListener(this)).show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
