/*
 * Runnable holding the change task and a message. It shows the message as a short toast on the
 * activity reached through task.submitter.layout, so it must run on the UI thread.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows the server's message about the change.
 */
final class PasswordMessageRunnable implements Runnable {
	private PasswordChangeTask task;
	private String message;

	PasswordMessageRunnable(PasswordChangeTask task, String message) {
		this.task = task;
		this.message = message;
	}

	public final void run() {
		Toast.makeText(task.submitter.layout.activity, message, Toast.LENGTH_SHORT).show();
	}
}
