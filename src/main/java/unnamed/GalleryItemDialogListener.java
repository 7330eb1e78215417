/*
 * Handles a choice in a gallery item's action dialog. Positions below the action count dispatch
 * that action; the position just after the last action reloads the gallery on a new thread unless
 * retry is disabled.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import kjt.client3581585.view.CListGalleryView;

public final class GalleryItemDialogListener implements DialogInterface.OnClickListener {
	private Context context;
	private ActionItemGroup listItem;
	private CharSequence[] items;
	private CListGalleryView galleryView;
	
	public GalleryItemDialogListener(CListGalleryView galleryView, ActionItemGroup listItem, Context context, CharSequence[] items) {
		this.galleryView = galleryView;
		this.listItem = listItem;
		this.context = context;
		this.items = items;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int item) {
		// With 3 actions, choices 0 to 2 dispatch and choice 3 reloads; any later position does
		// nothing.
		if (item < this.listItem.actions.size()) {
			ActionDispatcher.dispatch(this.context, this.listItem.actions.get(item), null);
		}
		else if (item == this.listItem.actions.size() && !this.listItem.retryDisabled) {
			Thread thread = new Thread(CListGalleryView.getLoader(this.galleryView));
			thread.start();
		}
		else {
			CharSequence[] items = this.items;
		}
	}
}
