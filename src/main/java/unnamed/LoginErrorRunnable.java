/*
 * Runs with the exception from the login attempt: it logs the error's text under the LoginActivity
 * tag and shows a short network-error toast.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.R;

/**
 * The login request failed: says the network failed.
 */
final class LoginErrorRunnable implements Runnable {
	private LoginRunnable task;
	private Exception error;

	LoginErrorRunnable(LoginRunnable task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public final void run() {
		ImageUtils.log("LoginActivity", String.valueOf(error));
		Toast.makeText(task.listener.form.activity, R.string.network_error, Toast.LENGTH_SHORT).show();
	}
}
