/*
 * Builds, on the thread that runs it, the error dialog for a failed ActionView load: the error's
 * message with retry and cancel buttons. The two button listeners reach the view through task.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.ActionView;

/**
 * Shows the load error with retry and cancel buttons.
 */
final class ActionErrorDialogTask implements Runnable {
	/**
	 * Package-visible so the retry and cancel listeners can reach task.view.
	 */
	final ActionTask task;
	private Exception error;

	ActionErrorDialogTask(ActionTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(ActionView.getActivity(task.view))
				.setIcon(R.drawable.img_error)
				.setTitle(R.string.error)
				.setMessage(error.getMessage())
				.setPositiveButton(R.string.retry, new ActionRetryClickListener(this))
				.setNegativeButton(R.string.cancel, new ActionCancelClickListener(this))
				.show();
			// If building or showing the dialog throws, the exception is swallowed and the view is
			// not marked finished.
			ActionView.setFinished(task.view, Boolean.valueOf(true));
		} catch (Exception exception1) {
		}
	}
}
