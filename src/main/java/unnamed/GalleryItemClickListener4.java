package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGalleryView;

final class GalleryItemClickListener4
	implements android.view.View.OnClickListener {

	/**
	 * Marks the tapped item as selected, then refreshes so the b3 highlight moves to it.
	 */
	public void onClick(View view) {
		CListGalleryView.selectItem(adapter.gallery, item);
		CListGalleryView.refresh(adapter.gallery);
	}
	
	GalleryItemClickListener4(GalleryAdapter2 galleryadapter2, ActionItem actionitem) {
		adapter = galleryadapter2;
		item = actionitem;
	}

	private GalleryAdapter2 adapter;

	private ActionItem item;
}
