/*
 * Posted by GridImgTxtLoadTask after a failed load. It builds an alert on the grid's activity
 * showing the exception's message, with buttons that retry or leave.
 */
package unnamed;

import kjt.client3581585.view.CListGridImgTxtView;
import kjt.client3581585.R;

final class GridImgTxtErrorRunnable 
		implements Runnable {

	/**
	 * Shows the load error with Retry and Exit buttons. Any exception raised while building or
	 * showing the dialog is swallowed.
	 */
	public void run() {
		try {
			(new android.app.AlertDialog.Builder(
				CListGridImgTxtView.getActivity(owner.grid)))
				.setIcon(R.drawable.alert_dialog_icon)
				.setTitle(R.string.exception)
				.setMessage(error.getMessage())
				.setPositiveButton(R.string.retry, 
					new RetryOnClickListener(this))
				.setNegativeButton(R.string.exit,
					new GridImgTxtExitListener(this)).show();
		}catch (Exception exception) {
		}
	}

	GridImgTxtErrorRunnable(GridImgTxtLoadTask task,
			Exception exception) {
		owner = task;
		error = exception;
	}

	/**
	 * Package-visible so that the retry and exit listeners can reach the grid through owner.grid.
	 */
	final GridImgTxtLoadTask owner;

	private Exception error;
}
