/*
 * Shows the update message in a dialog over the adapter's activity, reached through the task's
 * owner. Download opens the URL; Cancel has no listener and only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;

/**
 * Shows the newer version and offers its download.
 */
final class UpdateDialogRunnable implements Runnable {
	private UpdateCheckTask task;
	private String message;
	private String url;

	UpdateDialogRunnable(UpdateCheckTask task, String message, String url) {
		this.task = task;
		this.message = message;
		this.url = url;
	}

	public final void run() {
		new AlertDialog.Builder(task.owner.adapter.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.update_title).setMessage(message)
				.setPositiveButton(R.string.download, new UpdateDownloadListener(task.owner.adapter.activity, url))
				.setNegativeButton(R.string.cancel_button, null).show();
	}
}
