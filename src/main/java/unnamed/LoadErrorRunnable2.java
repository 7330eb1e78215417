package unnamed;

import kjt.client3581585.view.CListGridImgTxtView;
import kjt.client3581585.R;

final class LoadErrorRunnable2 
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
					new ExitOnClickListener2(this)).show();
		}catch (Exception exception) {
		}
	}

	LoadErrorRunnable2(GridLoadTask2 calistgridimgtxtview_categroyloadtask,
			Exception exception) {
		owner = calistgridimgtxtview_categroyloadtask;
		error = exception;
	}

	final GridLoadTask2 owner;

	private Exception error;
}
