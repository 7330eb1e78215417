/*
 * Choosing retry after a load error shows the gallery's progress dialog again and runs the
 * gallery's loader on a new thread, so the load repeats off the calling thread.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CListGalleryView;

final class ErrorRetryListener implements DialogInterface.OnClickListener {
	private GalleryErrorRunnable errorRunnable;
	
	ErrorRetryListener(GalleryErrorRunnable errorRunnable) {
		this.errorRunnable = errorRunnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CListGalleryView.getProgressDialog(this.errorRunnable.loadRunnable.galleryView).show();
		Thread thread = new Thread(CListGalleryView.getLoader(this.errorRunnable.loadRunnable.galleryView));
		thread.start();
	}
}
