/*
 * Appends a loaded page of latest messages to the list view's shared message list and shows it.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kjt.client3581585.view.WeShopMessageLastListView;

public final class MessageLastRefresh implements Runnable {
	
	private WeShopMessageLastListView listView;
	
	public MessageLastRefresh(WeShopMessageLastListView listView) {
		this.listView = listView;
	}

	@Override
	public final void run() {
		// The footer that MessageLastScrollListener shows during a load is hidden first, even when
		// the page is empty.
		WeShopMessageLastListView.getFooter(listView).setVisibility(View.GONE);
		if (WeShopMessageLastListView.getLastResult(listView).items.size() > 0) {
			// Items are appended in result order, below the messages already shown.
			for (MessageItem item : (List<MessageItem>) WeShopMessageLastListView.getLastResult(listView).items) {
				WeShopMessageLastListView.getMessages(listView).add(item);
			}
			// Later pages reuse the adapter and just notify it; page 1 builds a new
			// MessageListAdapter over the shared list and sets it on the ListView.
			if (WeShopMessageLastListView.getPage(listView) > 1) {
				WeShopMessageLastListView.getListAdapter(listView).notifyDataSetChanged();
			}
			else {
				WeShopMessageLastListView.setListAdapter(listView, new MessageListAdapter(listView, WeShopMessageLastListView.getActivity(listView), WeShopMessageLastListView.getConfig(listView), WeShopMessageLastListView.getMessages(listView)));
				WeShopMessageLastListView.getListView(listView).setAdapter(WeShopMessageLastListView.getListAdapter(listView));
			}

		}
	}
}
