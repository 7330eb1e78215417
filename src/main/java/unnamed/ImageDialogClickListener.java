/*
 * Binds a catalog field to the ActionView whose activity opens the image dialog. The activity is
 * read through ActionView's static accessor both to build the intent and to start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.ImageViewDialogActivity;
import kjt.client3581585.view.ActionView;

public final class ImageDialogClickListener implements View.OnClickListener {
	private ActionView actionView;
	private FormFieldDefinition catalogItem;
	
	public ImageDialogClickListener(ActionView actionView, FormFieldDefinition catalogItem) {
		this.actionView = actionView;
		this.catalogItem = catalogItem;
	}
	
	/**
	 * Opens ImageViewDialogActivity for this catalog item with its sourceId as the SourceID extra;
	 * no result is awaited.
	 */
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(ActionView.getActivity(this.actionView), ImageViewDialogActivity.class);
		intent.putExtra("SourceID", this.catalogItem.sourceId);
		ActionView.getActivity(this.actionView).startActivity(intent);
	}
}
