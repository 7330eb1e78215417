/*
 * Opens ImageViewDialogActivity for a form field's image, passing the field's sourceId under the
 * "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.ImageViewDialogActivity;
import kjt.client3581585.view.ActionView;

public final class ImageClickListener implements View.OnClickListener {
	private ActionView view;
	private FormFieldDefinition info;

	public ImageClickListener(ActionView view, FormFieldDefinition info) {
		this.view = view;
		this.info = info;
	}

	@Override
	public final void onClick(View view) {
		// this.view is the ActionView; the parameter named view is the clicked widget.
		Intent intent = new Intent(ActionView.getActivity(this.view), ImageViewDialogActivity.class);
		intent.putExtra("SourceID", info.sourceId);
		ActionView.getActivity(this.view).startActivity(intent);
	}
}
