/*
 * Its constructor ignores the FileItemClickListener it is given, so every instance behaves the
 * same.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Cancel in the file confirmation only closes the dialog.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
	CancelClickListener(FileItemClickListener listener) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
