/*
 * Logs the error and shows the short network-error toast on the adapter's activity.
 */
package unnamed;

import android.widget.Toast;

import kjt.client3581585.R;

/**
 * The update check failed: says the network failed.
 */
final class UpdateErrorRunnable implements Runnable {
	private UpdateCheckTask task;
	private Exception error;

	UpdateErrorRunnable(UpdateCheckTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public final void run() {
		// String.valueOf turns a null error into "null" instead of throwing.
		ImageUtils.log("OptionListActivity", String.valueOf(error));
		Toast.makeText(task.owner.adapter.activity, R.string.network_error, Toast.LENGTH_SHORT).show();
	}
}
