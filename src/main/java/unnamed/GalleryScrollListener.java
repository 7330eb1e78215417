/*
 * Reacts to the selected gallery position: the activity's content layout takes touches only at the
 * first position, and the next page starts loading when the selection reaches the end of the
 * loaded items.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.view.CListGalleryView;

public final class GalleryScrollListener implements AdapterView.OnItemSelectedListener {
	private CListGalleryView galleryView;
	private ListPage listPage;
	
	public GalleryScrollListener(CListGalleryView galleryView, ListPage listPage) {
		this.galleryView = galleryView;
		this.listPage = listPage;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		if (arg2 == 0) {
			CListGalleryView.getActivity(galleryView).contentLayout.setTouchable(true);
		}
		else {
			CListGalleryView.getActivity(galleryView).contentLayout.setTouchable(false);
		}
		
		// Load the next page once the last item of the loaded pages is selected
		if (this.listPage.listItems.size()*CListGalleryView.getCurrentPage(this.galleryView)-1 == arg2 && CListGalleryView.getCurrentPage(this.galleryView) < CListGalleryView.getPageCount(this.galleryView) && !CListGalleryView.isLoading(this.galleryView)) {
			// The end index is the held page's item count times the current page, minus one: with
			// 20 items on page 2, selecting position 39 loads page 3 if more pages exist and
			// nothing is loading. Refreshing is turned off so the update appends instead of
			// clearing.
			CListGalleryView.setRefreshing(this.galleryView, false);
			CListGalleryView.advancePage(this.galleryView);
			Thread thread = new Thread(CListGalleryView.getLoader(this.galleryView));
			thread.start();
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {}
}
