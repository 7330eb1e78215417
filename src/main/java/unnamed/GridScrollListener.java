/*
 * Starts the next page load once the grid is scrolled to its end, as long as more pages remain and
 * no load is running. Reset is cleared so that the new page is appended to the existing items.
 */
package unnamed;

import android.widget.AbsListView;

import kjt.client3581585.view.CListGridImgTxtView;

public final class GridScrollListener implements AbsListView.OnScrollListener {

	public GridScrollListener(CListGridImgTxtView view) {
		this.view = view;
	}

	public final void onScroll(AbsListView abslistview, int i, int j, int k) {
		// Load the next page once the last item becomes visible.
		if (j < k && i + j == k) {
			// Recording the first visible index stops repeated scroll events at the same position,
			// such as first 12, 8 visible and 20 total, from starting a second load.
			if (i != CListGridImgTxtView.getLastScrollIndex(view)
				&& CListGridImgTxtView.getPage(view) < CListGridImgTxtView.getPageCount(view)
				&& !CListGridImgTxtView.isLoading(view)) {
				CListGridImgTxtView.setLastScrollIndex(view, i);
				CListGridImgTxtView.setReset(view, false);
				CListGridImgTxtView.nextPage(view);
				CListGridImgTxtView.getProgressDialog(view).show();
				(new Thread(CListGridImgTxtView.getLoadTask(view))).start();
			}
		}
	}

	public final void onScrollStateChanged(AbsListView abslistview, int i) {
	}

	private CListGridImgTxtView view;
}
