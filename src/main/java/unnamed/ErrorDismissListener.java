/*
 * Choosing close on the load error dialog finishes the gallery's activity, reached through the
 * error runnable and the load runnable that raised the error.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.CListGalleryView;

final class ErrorDismissListener implements DialogInterface.OnClickListener {
	private GalleryErrorRunnable errorRunnable;
	
	ErrorDismissListener(GalleryErrorRunnable errorRunnable) {
		this.errorRunnable = errorRunnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CListGalleryView.getActivity(this.errorRunnable.loadRunnable.galleryView).finish();
	}
}
