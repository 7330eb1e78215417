/*
 * Clears the chosen image on click: the stored image URI is reset to null, the preview bitmap is
 * emptied and the image layout is hidden.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import kjt.client3581585.view.ActionView;

public final class ClearImageClickListener implements View.OnClickListener {
	private ActionView actionView;
	
	public ClearImageClickListener(ActionView actionView) {
		this.actionView = actionView;
	}
	
	@Override
	public final void onClick(View v) {
		ActionView.setSelectedImageUri(this.actionView, (Uri)null);
		ActionView.getImageHolder(this.actionView).imageView.setImageBitmap(null);
		ActionView.getImageHolder(this.actionView).imageLayout.setVisibility(View.GONE);
	}
}
