/*
 * Click listener that calls forward() on the content view it was built with, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.ContentShowView;

public final class ContentForwardClickListener implements View.OnClickListener {
	
	private ContentShowView view;
	
	public ContentForwardClickListener(ContentShowView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.forward();
	}

}
