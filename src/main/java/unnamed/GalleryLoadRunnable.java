/*
 * Loads the gallery's current page on a background thread and routes the outcome back to the
 * gallery. It marks the gallery as loading, fetches the page with its source URL, page number and
 * extra parameters, stores it and closes the progress dialog. A failed status is posted to the
 * handler as a GalleryResultRunnable, success calls onPageLoaded, and an exception closes the
 * dialog, clears the loading flag and posts a GalleryErrorRunnable.
 */
package unnamed;

import kjt.client3581585.view.CListGalleryView;

public final class GalleryLoadRunnable implements Runnable {
	final CListGalleryView galleryView;
	
	public GalleryLoadRunnable(CListGalleryView galleryView) {
		this.galleryView = galleryView;
	}
	
	@Override
	public final void run() {
		CListGalleryView.setLoading(this.galleryView, true);
		try {
			CListGalleryView.setListPage(this.galleryView, ImageUtils.loadListPage(CListGalleryView.getActivity(this.galleryView), CListGalleryView.getSourceUrl(this.galleryView), "", CListGalleryView.getCurrentPage(this.galleryView), 0, CListGalleryView.getExtraParams(this.galleryView)));
			CListGalleryView.setInitialLoad(this.galleryView, false);
			CListGalleryView.getProgressDialog(this.galleryView).dismiss();
			if (!CListGalleryView.getListPage(this.galleryView).status.success) {
				final ActionItemGroup result = CListGalleryView.getListPage(this.galleryView).status;
				final String message = CListGalleryView.getListPage(this.galleryView).status.message;
				this.galleryView.handler.post(new GalleryResultRunnable(this, result, message));
			}
			else {
				CListGalleryView.onPageLoaded(this.galleryView);
			}
		} catch (Exception e) {
			CListGalleryView.getProgressDialog(this.galleryView).dismiss();
			CListGalleryView.setLoading(this.galleryView, false);
			this.galleryView.handler.post(new GalleryErrorRunnable(this, e));
		}
	}
}
