/*
 * Dispatches the main action of the tapped gallery item through ActionDispatcher.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.view.CListGalleryView;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	private CListGalleryView galleryView;
	
	public GalleryItemClickListener(CListGalleryView galleryView) {
		this.galleryView = galleryView;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// The position is used only when it lies inside the gallery's loaded list items; taps
		// beyond them do nothing.
		if (CListGalleryView.getListItems(this.galleryView).size() > 0 && CListGalleryView.getListItems(this.galleryView).size() > arg2) {
			ListItem item = CListGalleryView.getListItems(this.galleryView).get(arg2);
			if (item.actions != null && item.actions.size() > 0) {
				// The first action is the fallback; the first action flagged isDefault replaces
				// it, so with actions A, B (default) and C the dispatch goes to B.
				ActionItem mainItem = item.actions.get(0);
				for (int i=0; i<item.actions.size(); i++) {
					if (item.actions.get(i).isDefault) {
						mainItem = item.actions.get(i);
						break;
					}
				}
				if (mainItem != null) ActionDispatcher.dispatch(CListGalleryView.getActivity(this.galleryView), mainItem, null);
			}
		}
	}
}
