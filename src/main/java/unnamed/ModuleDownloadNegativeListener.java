/*
 * Dialog button listener that only closes the dialog; the ModuleDownloadListener passed in is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * "Cancel" on the download question of a module page: nothing is downloaded.
 */
final class ModuleDownloadNegativeListener implements DialogInterface.OnClickListener {

	ModuleDownloadNegativeListener(ModuleDownloadListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
