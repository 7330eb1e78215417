package unnamed;

import android.app.AlertDialog;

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
			// Offers retry or leave on a load error; any exception while showing the dialog is
			// swallowed.
			AlertDialog dialog = new AlertDialog.Builder(CListGalleryView.getActivity(this.loadRunnable.galleryView)).setIcon(2130837672).setTitle(2131165224).setMessage(this.error.getMessage()).setPositiveButton(2131165223, new ErrorRetryListener(this)).setNegativeButton(2131165225, new ErrorDismissListener(this)).show();
		} catch (Exception e) {
		}
	}
}
