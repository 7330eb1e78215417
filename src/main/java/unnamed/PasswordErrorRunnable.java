/*
 * Runnable holding the change task and an exception. It logs the exception under the
 * ChangePasswordActivity tag and shows a short toast on the submitter layout's activity.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.R;

/**
 * The change request failed: says the network failed.
 */
final class PasswordErrorRunnable implements Runnable {
	private PasswordChangeTask task;
	private Exception error;

	PasswordErrorRunnable(PasswordChangeTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public final void run() {
		// String.valueOf keeps a null exception from throwing and logs "null" instead.
		ImageUtils.log("ChangePasswordActivity", String.valueOf(error));
		Toast.makeText(task.submitter.layout.activity, R.string.network_error, Toast.LENGTH_SHORT).show();
	}
}
