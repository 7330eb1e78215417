/*
 * On refresh, passes the view's current response to its activity's applyResponse without loading
 * anything new.
 */
package unnamed;

import kjt.client3581585.view.CListGridImgTxtView;

public final class GridLoadCallback implements RefreshListener {

	public GridLoadCallback(CListGridImgTxtView view) {
		this.view = view;
	}

	public final void onRefresh() {
		CListGridImgTxtView.getActivity(view).applyResponse(
			CListGridImgTxtView.getResponse(view));
	}

	private CListGridImgTxtView view;
}
