/*
 * Ends the file list's activity with the path chosen earlier as its result.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Confirms the chosen file: the file list returns its path ("FilePath") and closes.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {
	private FileItemClickListener listener;
	private String path;

	DeleteConfirmListener(FileItemClickListener listener, String path) {
		this.listener = listener;
		this.path = path;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The result must be set before finish so the calling activity receives RESULT_OK with the
		// FilePath extra.
		listener.adapter.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("FilePath", path));
		listener.adapter.activity.finish();
	}
}
