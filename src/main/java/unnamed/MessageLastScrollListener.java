/*
 * Starts loading the next page when a list longer than the screen is scrolled to its last row,
 * more pages remain and no load is running; the footer is shown while it runs.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopMessageLastListView;

public final class MessageLastScrollListener implements ScrollListener{
	
	private WeShopMessageLastListView listView;
	
	public MessageLastScrollListener(WeShopMessageLastListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// A list that fits entirely on screen never triggers a load.
		if (visibleItemCount < totalItemCount) {
			// E.g. first visible row 15 plus 5 visible rows equals 20 total, so the last row is in
			// view.
			if (firstVisibleItem + visibleItemCount == totalItemCount) {
				if (WeShopMessageLastListView.getPage(listView) < WeShopMessageLastListView.getPageCount(listView) && WeShopMessageLastListView.isLoading(listView) == false) {
					WeShopMessageLastListView.nextPage(listView);
					// Set before the thread starts, so a second scroll event starts no second load.
					WeShopMessageLastListView.setLoading(listView, true);
	            	WeShopMessageLastListView.getFooter(listView).setVisibility(View.VISIBLE);
	        		new Thread(WeShopMessageLastListView.getLoader(listView)).start();
				}
			}
		}
	}
}
