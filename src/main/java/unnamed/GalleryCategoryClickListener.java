/*
 * Click listener for one category label. It holds the adapter and the ActionItem the label was
 * bound with.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.CListGalleryView;

final class GalleryCategoryClickListener
	implements android.view.View.OnClickListener {

	/**
	 * Marks the tapped item as selected, then refreshes so the b3 highlight moves to it.
	 */
	public void onClick(View view) {
		CListGalleryView.selectItem(adapter.gallery, item);
		CListGalleryView.refresh(adapter.gallery);
	}
	
	GalleryCategoryClickListener(GalleryCategoryAdapter adapter, ActionItem actionitem) {
		this.adapter = adapter;
		item = actionitem;
	}

	/**
	 * The adapter supplies the gallery view through its gallery field.
	 */
	private GalleryCategoryAdapter adapter;

	private ActionItem item;
}
