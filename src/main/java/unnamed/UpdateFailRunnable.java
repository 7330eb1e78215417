/*
 * Shows the status message from the server reply as a short toast on the adapter's activity.
 */
package unnamed;

import android.widget.Toast;

/**
 * No update to offer: shows the server's message.
 */
final class UpdateFailRunnable implements Runnable {
	private UpdateCheckTask task;
	private UpdateResponse response;

	UpdateFailRunnable(UpdateCheckTask task, UpdateResponse response) {
		this.task = task;
		this.response = response;
	}

	public final void run() {
		Toast.makeText(task.owner.adapter.activity, response.result.message, Toast.LENGTH_SHORT).show();
	}
}
