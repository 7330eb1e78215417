/*
 * Reacts to the scroll position of the WeShopAroundView list in two ways. During a scroll it
 * resets how the search box looks, and at the end of the list it asks for the next page. Its
 * paging state (last first-visible row, current page, total pages and loading flag) is shared with
 * the view and reached through static accessors. The load task runs on a new thread.
 */
package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAroundView;

import android.view.View;

public final class AroundScrollLoadListener implements ScrollListener {

	private WeShopAroundView listView;

	public AroundScrollLoadListener(WeShopAroundView listView) {
		this.listView = listView;
	}

	@Override
	public final void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		ImageUtils.log("ZhuiDebug", "listener.getScrollState()" + WeShopAroundView.getImageCache(this.listView).getScrollState());
		// Once scrolling starts the cursor is hidden. The hint and the search icon return only
		// when the box is empty.
		if (WeShopAroundView.getImageCache(this.listView).getScrollState() > 0) {
			WeShopAroundView.getSearchBox(this.listView).setCursorVisible(false);
			if (WeShopAroundView.getSearchBox(this.listView).getText().toString().equals("")) {
				WeShopAroundView.getSearchBox(this.listView).setHint(R.string.around_search_hint);
				WeShopAroundView.getSearchIcon(this.listView).setVisibility(View.VISIBLE);
			}
		}

		// Send the load more request when reaches the last item of the list.
		if (visibleItemCount < totalItemCount && (firstVisibleItem + visibleItemCount == totalItemCount)
				&& firstVisibleItem != WeShopAroundView.getLastFirstVisible(this.listView)) {
			// Stores firstVisibleItem so one end position triggers once. With 20 rows and 8
			// visible, it fires at 12, then not again until that value changes.
			WeShopAroundView.setLastFirstVisible(this.listView, firstVisibleItem);

			// Make sure there is more data to load from server.
			if (WeShopAroundView.getPage(this.listView) < WeShopAroundView.getTotalPages(this.listView)
					&& !WeShopAroundView.isLoading(this.listView)) {
				// Reached only below the last page and while no load runs; false is passed before the load
				// thread starts.
				WeShopAroundView.setRefreshing(this.listView, false);
				// nextPage runs on this thread before the load thread starts, so the task sees its
				// effect.
				WeShopAroundView.nextPage(this.listView);
				// A new Thread is created for each load, and it runs the task object that the view
				// hands out.
				new Thread(WeShopAroundView.getLoadTask(this.listView)).start();
			}
		}
	}
}
