/*
 * Fetches one page for a CListGridImgTxtView, stores the response in the view, then branches on
 * its status. It reads the request, page number and extra data from the view, so these must be set
 * before the thread starts. If the request or its handling throws, it dismisses the progress
 * dialog, clears loading and posts an error dialog.
 */
package unnamed;

import kjt.client3581585.view.CListGridImgTxtView;

/**
 * Fetches the current page on a background thread. Loading stays true meanwhile, so scrolling
 * cannot start a second fetch.
 */
public final class GridImgTxtLoadTask implements Runnable {

	public GridImgTxtLoadTask(CListGridImgTxtView grid) {
		this.grid = grid;
	}

	public final void run() {
		CListGridImgTxtView.setLoading(grid, true);
		try {
			CListGridImgTxtView.setResponse(grid,
				ImageUtils.request(CListGridImgTxtView.getActivity(grid),
					CListGridImgTxtView.getRequest(grid), "",
					CListGridImgTxtView.getPage(grid), 0,
					CListGridImgTxtView.getRequestExtra(grid)));
			// Cleared as soon as any response arrives, even one whose status failed.
			CListGridImgTxtView.setFirstLoad(grid, false);
			// An invalid result is posted to the handler as a choice dialog, because dialogs need
			// the UI thread. A valid result is handed to onDataLoaded.
			if (!CListGridImgTxtView.getResponse(grid).result.success) {
				ActionItemGroup actionitemgroup = 
					CListGridImgTxtView.getResponse(grid).result;
				String s = CListGridImgTxtView.getResponse(grid).result.message;
				CListGridImgTxtView.getHandler(grid).post(
					new LoadSuccessRunnable(this, actionitemgroup, s));
			}else{
				CListGridImgTxtView.onDataLoaded(grid);
			}
		}catch (Exception exception) {
			CListGridImgTxtView.getProgressDialog(grid).dismiss();
			CListGridImgTxtView.setLoading(grid, false);
			CListGridImgTxtView.getHandler(grid).post(
				new GridImgTxtErrorRunnable(this, exception));
		}
	}

	/**
	 * Package-visible so GridImgTxtErrorRunnable and its listeners can reach the grid through
	 * owner.grid.
	 */
	final CListGridImgTxtView grid;
}
