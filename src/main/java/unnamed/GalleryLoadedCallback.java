/*
 * A LoadListener whose reload request makes the gallery load more items through
 * CListGalleryView.loadMore.
 */
package unnamed;

import kjt.client3581585.view.CListGalleryView;

public final class GalleryLoadedCallback implements LoadListener {
	private CListGalleryView galleryView;
	
	public GalleryLoadedCallback(CListGalleryView galleryView) {
		this.galleryView = galleryView;
	}
	
	@Override
	public final void onReload() {
		CListGalleryView.loadMore(this.galleryView);
	}
}
