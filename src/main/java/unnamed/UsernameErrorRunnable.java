/*
 * Handles the failed change. It logs the exception's text, or "null", under the
 * ChangeUsernameActivity tag. It then shows the network-error toast on the activity reached
 * through the task's submitter and its layout.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.R;

/**
 * The change request failed: says the network failed.
 */
final class UsernameErrorRunnable implements Runnable {
	private UsernameChangeTask task;
	private Exception error;

	UsernameErrorRunnable(UsernameChangeTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public final void run() {
		ImageUtils.log("ChangeUsernameActivity", String.valueOf(error));
		Toast.makeText(task.submitter.layout.activity, R.string.network_error, Toast.LENGTH_SHORT).show();
	}
}
