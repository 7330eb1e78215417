/*
 * On refresh, binds the gallery's stored list page to its activity again, without fetching a new
 * page.
 */
package unnamed;

import kjt.client3581585.view.CListGalleryView;

public final class GalleryRefreshCallback implements RefreshListener {
	private CListGalleryView galleryView;
	
	public GalleryRefreshCallback(CListGalleryView galleryView) {
		this.galleryView = galleryView;
	}
	
	@Override
	public final void onRefresh() {
		CListGalleryView.getActivity(this.galleryView).bindListPage(CListGalleryView.getListPage(this.galleryView));
	}
}
