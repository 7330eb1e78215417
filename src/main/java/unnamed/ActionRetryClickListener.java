/*
 * Handles the retry button of the load error dialog by reopening the view's progress dialog and
 * running its load task again.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.ActionView;

/**
 * Retry shows the progress dialog again and reruns the load task on a new thread.
 */
final class ActionRetryClickListener implements DialogInterface.OnClickListener {
	private ActionErrorDialogTask parent;

	ActionRetryClickListener(ActionErrorDialogTask parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
		// Shown on the click's thread before the new thread starts, so the progress is visible
		// while the load runs.
		ActionView.getProgressDialog(parent.task.view).show();
		// Reuses the view's own load task object; only the thread is new.
		new Thread(ActionView.getLoadTask(parent.task.view)).start();
	}
}
