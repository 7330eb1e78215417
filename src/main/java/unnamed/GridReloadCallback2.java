package unnamed;

import kjt.client3581585.view.CListGridImgTxtView;

public final class GridReloadCallback2 implements LoadListener {

	public GridReloadCallback2(CListGridImgTxtView calistgridimgtxtview) {
		view = calistgridimgtxtview;
	}

	/**
	 * This retry callback only delegates to the view's reload.
	 */
	public final void onReload() {
		CListGridImgTxtView.reload(view);
	}

	private CListGridImgTxtView view;
}
