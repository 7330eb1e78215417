/*
 * Shows the person detail load error in a dialog with the exception's message, a retry button and
 * a close button.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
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
		try {
			new AlertDialog.Builder(PersonDetailPageView.getActivity(this.runner.view))
			.setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(this.e.getMessage())
			.setPositiveButton(R.string.retry_button, new RetryDialogListener(this))
			.setNegativeButton(R.string.close_button, new ExitDialogListener(this)).show();
		} catch (Exception ex) {
			// A failure while building or showing the dialog is printed and swallowed, so it does
			// not escape the posted runnable.
			ex.printStackTrace();
		}
	}

}
