/*
 * Holds one message and, when run, shows it as a short toast on the activity reached through
 * task.submitter.layout.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows the server's message about the change.
 */
final class UsernameMessageRunnable implements Runnable {
	private UsernameChangeTask task;
	private String message;

	UsernameMessageRunnable(UsernameChangeTask task, String message) {
		this.task = task;
		this.message = message;
	}

	public final void run() {
		Toast.makeText(task.submitter.layout.activity, message, Toast.LENGTH_SHORT).show();
	}
}
