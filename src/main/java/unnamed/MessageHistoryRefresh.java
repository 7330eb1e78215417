/*
 * Merges a freshly loaded history page into the shared message list and refreshes the ListView.
 * Result entries are inserted one by one at the front, each blanking its time when it lies under
 * 20 minutes from compareTime, which follows the previous entry. While the server reports more
 * pages, a placeholder item goes on top. Page 1 builds a new adapter and scrolls to the end, while
 * later pages reuse the adapter and keep the view near the rows that were on top; page, page count
 * and the loading flag are updated last.
 */
package unnamed;

import java.text.ParseException;

import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class MessageHistoryRefresh implements Runnable {
	
	private WeShopMessageHistroyListView listView;
	
	public MessageHistoryRefresh(WeShopMessageHistroyListView listView) {
		this.listView = listView;
	}

	@Override
	public final void run() {
		// drop the old "load more" row, it is re-added below if needed
		if (WeShopMessageHistroyListView.getMessages(this.listView).size() > 0) {
			if (((MessageHistoryItem)WeShopMessageHistroyListView.getMessages(this.listView).get(0)).id == 0) {
				WeShopMessageHistroyListView.getMessages(this.listView).remove(0);
			}
		}
		// An empty page leaves the list untouched, but the flag, page and page count below are
		// still updated.
		if (WeShopMessageHistroyListView.getHistoryResult(this.listView).items.size() > 0) {
			if (WeShopMessageHistroyListView.getPage(this.listView) == 1) {
				// On page 1 both times start from the first result entry: compareTime seeds the
				// loop below, and lastTime is what MessageSendDone measures a newly sent message
				// against.
				WeShopMessageHistroyListView.setCompareTime(this.listView, ((MessageHistoryItem) WeShopMessageHistroyListView.getHistoryResult(this.listView).items.get(0)).time);
				WeShopMessageHistroyListView.setLastTime(this.listView, ((MessageHistoryItem) WeShopMessageHistroyListView.getHistoryResult(this.listView).items.get(0)).time);
			}
			
			for (int i = 0; i < WeShopMessageHistroyListView.getHistoryResult(this.listView).items.size(); i++) {
				MessageHistoryItem messageHistory = (MessageHistoryItem) WeShopMessageHistroyListView.getHistoryResult(this.listView).items.get(i);
				long lTime;
				long nTime;
				try {
					// Both times are parsed on each pass; e.g. compareTime 10:30 and an entry at
					// 10:15 give 15 minutes, so that entry's stamp is blanked, while 09:50 after
					// 10:15 gives 25 and keeps it.
					lTime = WeShopMessageHistroyListView.getDateFormat(this.listView).parse(WeShopMessageHistroyListView.getCompareTime(this.listView)).getTime();
					nTime = WeShopMessageHistroyListView.getDateFormat(this.listView).parse(messageHistory.time).getTime();
					long minutes = (lTime - nTime)  / 1000 / 60;
					// Takes the raw time before it may be blanked, so the next pass never parses
					// an empty string; on page 1 the first entry meets its own time, 0 minutes,
					// and is blanked.
					WeShopMessageHistroyListView.setCompareTime(this.listView, messageHistory.time);
					if (minutes < 20) {
						messageHistory.time = "";
					}
				} catch (ParseException e) {
					// On a parse failure the entry keeps its time, compareTime stays unchanged,
					// and the entry is still added.
					e.printStackTrace();
				} 				
				// Inserting each entry at index 0 reverses the page's order and places it above
				// the messages already shown.
				WeShopMessageHistroyListView.getMessages(this.listView).add(0, WeShopMessageHistroyListView.getHistoryResult(this.listView).items.get(i));
			}
			
			// An empty item becomes the load-more row whenever the reported page count exceeds the
			// current page.
			if (WeShopMessageHistroyListView.getHistoryResult(this.listView).paging.pageCount > WeShopMessageHistroyListView.getPage(this.listView)) {
				MessageHistoryItem messageHistory = new MessageHistoryItem();
				WeShopMessageHistroyListView.getMessages(this.listView).add(0, messageHistory);
			}
			
			// Later pages re-read the adapter from the ListView and rebind it to the shared list;
			// with 10 new entries, index 10 is the last new row when a load-more row was added at
			// 0, or else the first previously shown message.
			if (WeShopMessageHistroyListView.getPage(this.listView) > 1) {
				this.listView.adapter = (MessageHistoryAdapter) WeShopMessageHistroyListView.getListView(this.listView).getAdapter();
				this.listView.adapter.messages = WeShopMessageHistroyListView.getMessages(this.listView);
				this.listView.adapter.notifyDataSetChanged();
				WeShopMessageHistroyListView.getListView(this.listView).setSelection(WeShopMessageHistroyListView.getHistoryResult(this.listView).items.size());
			} else {
				// Page 1 gets a new adapter over the shared list, and the selection moves to the
				// end of the list.
				this.listView.adapter = new MessageHistoryAdapter(this.listView, WeShopMessageHistroyListView.getActivity(this.listView), WeShopMessageHistroyListView.getMessages(this.listView));
				WeShopMessageHistroyListView.getListView(this.listView).setAdapter(this.listView.adapter);
				WeShopMessageHistroyListView.getListView(this.listView).setSelection(this.listView.adapter.getCount());
			}
		}
		// Cleared on every run, even for an empty page, so scrolling can start the next load; page
		// is then taken from the server's paging, replacing the value nextPage advanced.
		WeShopMessageHistroyListView.setLoading(this.listView, false);
		WeShopMessageHistroyListView.setPageCount(this.listView, WeShopMessageHistroyListView.getHistoryResult(this.listView).paging.pageCount);
		WeShopMessageHistroyListView.setPage(this.listView, WeShopMessageHistroyListView.getHistoryResult(this.listView).paging.page);
	}
}
