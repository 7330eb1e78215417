/*
 * Shows a gallery load error in a dialog whose message is the exception's message, with a retry
 * button (ErrorRetryListener) and a close button (ErrorDismissListener). GalleryLoadRunnable posts
 * it to the gallery's handler when a load throws; any exception while building or showing the
 * dialog is swallowed.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.CListGalleryView;

final class GalleryErrorRunnable implements Runnable {
	private Exception error;
	final GalleryLoadRunnable loadRunnable;

	GalleryErrorRunnable(GalleryLoadRunnable loadRunnable, Exception error) {
		this.loadRunnable = loadRunnable;
		this.error = error;
	}

	@Override
	public final void run() {
		try {
			AlertDialog dialog = new AlertDialog.Builder(CListGalleryView.getActivity(this.loadRunnable.galleryView)).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry_button, new ErrorRetryListener(this)).setNegativeButton(R.string.close_button, new ErrorDismissListener(this)).show();
		} catch (Exception e) {
		}
	}
}
