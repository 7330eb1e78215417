/*
 * Shows the message carried in the reply's result as a short toast on the login form's activity,
 * and changes nothing else.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows the server's reason for a failed login.
 */
final class LoginFailureRunnable implements Runnable {
	private LoginRunnable task;
	private UsernameResponse response;

	LoginFailureRunnable(LoginRunnable task, UsernameResponse response) {
		this.task = task;
		this.response = response;
	}

	public final void run() {
		Toast.makeText(task.listener.form.activity, response.result.message, Toast.LENGTH_SHORT).show();
	}
}
