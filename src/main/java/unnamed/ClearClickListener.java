/*
 * Click handler that removes the chosen image from an ActionView and swaps the preview back to the
 * add-image prompt.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import kjt.client3581585.view.ActionView;

public final class ClearClickListener implements View.OnClickListener {
	private ActionView view;

	public ClearClickListener(ActionView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View view) {
		// The field is named explicitly because the onClick parameter shadows it.
		ActionView.setImageUri(this.view, (Uri)null);
		ActionView.getAddImageView(this.view).setVisibility(View.VISIBLE);
		ActionView.getImagePreview(this.view).setVisibility(View.GONE);
	}
}
