/*
 * Sets result code 60235 on the history view's activity when the result callback reports 4, and
 * ignores any other value; that code makes MessageLastResultListener reload the latest messages.
 */
package unnamed;

import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class MessageHistoryResultListener implements ResultListener {
	
	private WeShopMessageHistroyListView listView;
	
	public MessageHistoryResultListener(WeShopMessageHistroyListView listView) {
		this.listView = listView;
	}
	
    @Override
    public final void onResult(int result) {
    	if (result == 4) {
    		WeShopMessageHistroyListView.getActivity(listView).setResult(60235);
    	}
    }
}
