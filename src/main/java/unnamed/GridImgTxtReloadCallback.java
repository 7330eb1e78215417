/*
 * LoadListener bound to one CListGridImgTxtView, so code that knows only the listener interface
 * can trigger that view's reload.
 */
package unnamed;

import kjt.client3581585.view.CListGridImgTxtView;

public final class GridImgTxtReloadCallback implements LoadListener {

	public GridImgTxtReloadCallback(CListGridImgTxtView view) {
		this.view = view;
	}

	/**
	 * This retry callback only delegates to the view's reload.
	 */
	public final void onReload() {
		CListGridImgTxtView.reload(view);
	}

	private CListGridImgTxtView view;
}
