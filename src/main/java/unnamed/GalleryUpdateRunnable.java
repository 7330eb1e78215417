/*
 * Merges the most recently loaded page into the gallery's held items and updates the gallery's
 * adapter and notice. When refreshing it first clears both held lists; otherwise it drops a
 * trailing loading placeholder from each. The page's list items, or its content items if it has
 * none, are appended, and the gallery gets a new adapter on page 1 or an updated one on later
 * pages.
 */
package unnamed;

import kjt.client3581585.view.CListGalleryView;

public final class GalleryUpdateRunnable implements Runnable {
	private CListGalleryView galleryView;
	
	public GalleryUpdateRunnable(CListGalleryView galleryView) {
		this.galleryView = galleryView;
	}
	
	@Override
	public final void run() {
		if (CListGalleryView.isRefreshing(this.galleryView)) {
			CListGalleryView.getListItems(this.galleryView).clear();
			CListGalleryView.getContentItems(this.galleryView).clear();
		}
		else {
			// Drop the trailing loading placeholder before appending the new page
			if (CListGalleryView.getListItems(this.galleryView).size() > 0 && CListGalleryView.getListItems(this.galleryView).get(CListGalleryView.getListItems(this.galleryView).size()-1) instanceof LoadingListItem) {
				// Removing the placeholder first keeps it from sitting between the old items and
				// the appended ones.
				CListGalleryView.getListItems(this.galleryView).remove(CListGalleryView.getListItems(this.galleryView).size()-1);
				// With a single page, the adapter is pointed at the trimmed list and notified
				// right away.
				if (CListGalleryView.getPageCount(this.galleryView) == 1) {
					GalleryAdapter listPageViewAdapter2 = (GalleryAdapter)CListGalleryView.getGallery(this.galleryView).getAdapter();
					listPageViewAdapter2.items = CListGalleryView.getListItems(this.galleryView);
					listPageViewAdapter2.notifyDataSetChanged();
				}
			}
			
			// Content items get the same placeholder removal, using the image adapter.
			if (CListGalleryView.getContentItems(this.galleryView).size() > 0 && CListGalleryView.getContentItems(this.galleryView).get(CListGalleryView.getContentItems(this.galleryView).size()-1) instanceof LoadingContentItem) {
				CListGalleryView.getContentItems(this.galleryView).remove(CListGalleryView.getContentItems(this.galleryView).size()-1);
				if (CListGalleryView.getPageCount(this.galleryView) == 1) {
					GalleryImageAdapter galleryImageAdapter = (GalleryImageAdapter)CListGalleryView.getGallery(this.galleryView).getAdapter();
					galleryImageAdapter.items = CListGalleryView.getContentItems(this.galleryView);
					galleryImageAdapter.notifyDataSetChanged();
				}
			}
		}
	
		// The notice is chosen from the items held and the items of this page.
		if (CListGalleryView.getListItems(this.galleryView).size() > 0 || CListGalleryView.getContentItems(this.galleryView).size() > 0
				|| CListGalleryView.getListPage(this.galleryView).listItems.size() > 0 || CListGalleryView.getListPage(this.galleryView).contentItems.size() > 0) {
			// The page notice is shown whenever either held list or either list of the new page
			// has items; only when all four are empty is the empty notice shown.
			CListGalleryView.showNotice(this.galleryView, CListGalleryView.getListPage(this.galleryView).notice);
		}
		else {
			this.galleryView.showEmptyNotice(CListGalleryView.getListPage(this.galleryView).notice);
		}
		
		// List items take precedence: content items are appended only when the page has no list
		// items.
		if (CListGalleryView.getListPage(this.galleryView).listItems.size() > 0) {
			for (ListItem listItem : CListGalleryView.getListPage(this.galleryView).listItems) {
				CListGalleryView.getListItems(this.galleryView).add(listItem);
			}
			int maxPage = CListGalleryView.getListPage(this.galleryView).paging.pageCount;
			CListGalleryView.getCurrentPage(this.galleryView);
			// On page 2 or later the existing adapter is cast and given the grown list; a failing
			// cast or update is caught and ignored.
			if (CListGalleryView.getCurrentPage(this.galleryView) > 1) {
				try {
					GalleryAdapter listPageViewAdapter = (GalleryAdapter)CListGalleryView.getGallery(this.galleryView).getAdapter();
					listPageViewAdapter.items = CListGalleryView.getListItems(this.galleryView);
					listPageViewAdapter.notifyDataSetChanged();
				}
				catch (Exception e){}
			}
			else {
				CListGalleryView.getGallery(this.galleryView).setAdapter(new GalleryAdapter(this.galleryView, CListGalleryView.getActivity(this.galleryView)));
			}
		}
		else if (CListGalleryView.getListPage(this.galleryView).contentItems.size() > 0) {
			for (ContentListItem contentItem : CListGalleryView.getListPage(this.galleryView).contentItems) {
				CListGalleryView.getContentItems(this.galleryView).add(contentItem);
			}
			int maxPage = CListGalleryView.getListPage(this.galleryView).paging.pageCount;
			CListGalleryView.getCurrentPage(this.galleryView);
			if (CListGalleryView.getCurrentPage(this.galleryView) > 1) {
				try {
					GalleryImageAdapter galleryImageAdapter = (GalleryImageAdapter)CListGalleryView.getGallery(this.galleryView).getAdapter();
					galleryImageAdapter.items = CListGalleryView.getContentItems(this.galleryView);
					galleryImageAdapter.notifyDataSetChanged();
				}
				catch (Exception e){}
			}
			else {
				CListGalleryView.getGallery(this.galleryView).setAdapter(new GalleryImageAdapter(this.galleryView, CListGalleryView.getActivity(this.galleryView)));
			}
		}
		// Binding and clearing the loading flag come last, after the lists are final, so the
		// scroll listener can start another page load only once this merge is done.
		CListGalleryView.getActivity(this.galleryView).bindListPage(CListGalleryView.getListPage(this.galleryView));
		CListGalleryView.setLoading(this.galleryView, false);
	}
}
