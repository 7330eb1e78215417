package unnamed;

import android.widget.AbsListView;

import kjt.client3581585.view.WeShopMessageHistroyListView;

/**
 * Loads the previous page of history when the list is scrolled to its top.
 */
public final class MessageHistoryScrollListener implements AbsListView.OnScrollListener {
	
	private WeShopMessageHistroyListView listView;
	
	public MessageHistoryScrollListener(WeShopMessageHistroyListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Only while pages remain and no load runs; the flag is set here, before the loader's thread
		// starts, so a second scroll event starts no second load.
		if (WeShopMessageHistroyListView.getPage(listView) < WeShopMessageHistroyListView.getPageCount(listView) && WeShopMessageHistroyListView.isLoading(listView) == false) {
            // Index 0 means the oldest loaded row is on screen.
            if(firstVisibleItem == 0) {  
            	WeShopMessageHistroyListView.nextPage(listView);
            	WeShopMessageHistroyListView.setLoading(listView, true);
        		new Thread(WeShopMessageHistroyListView.getLoader(listView)).start();
            } 
		}	
	}
	
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
}
