/*
 * Reloads the latest-message list from page 1 when a returning activity reports result code 60235,
 * the code the history listeners set; other results and request codes are ignored.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.view.WeShopMessageLastListView;

public final class MessageLastResultListener implements ActivityResultCallback {
	
	private WeShopMessageLastListView listView;
	
	public MessageLastResultListener(WeShopMessageLastListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    	if (resultCode == 60235) {
    		// The list is emptied and the adapter notified before the fetch, so old rows disappear
    		// while page 1 loads on a new thread.
    		WeShopMessageLastListView.getMessages(this.listView).clear();
    		WeShopMessageLastListView.getListAdapter(this.listView).notifyDataSetChanged();
    		WeShopMessageLastListView.setPage(this.listView, 1);
    		new Thread(WeShopMessageLastListView.getLoader(this.listView)).start();
    	}
	}
}
