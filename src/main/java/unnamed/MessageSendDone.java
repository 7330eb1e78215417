/*
 * Runs through the UI handler after a send succeeds, then adds the returned message to the history
 * list and clears the input bar. The new message's time is measured against lastTime, which then
 * moves to it. If no adapter exists yet, one is created over the shared list; otherwise the
 * adapter is notified and the list scrolls to the new last row.
 */
package unnamed;

import java.text.ParseException;

import kjt.client3581585.view.WeShopMessageHistroyListView;

final class MessageSendDone implements Runnable {
	
	private MessageSendTask task;
	private MessageSendResult result;
	
	MessageSendDone(MessageSendTask task, MessageSendResult result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		try {
			// A null or empty lastTime leaves lTime at 0, so the gap is huge and the new message
			// keeps its stamp.
			long lTime = 0;
			if (WeShopMessageHistroyListView.getLastTime(task.owner.listView) != null && WeShopMessageHistroyListView.getLastTime(task.owner.listView).equals("") == false) {
				lTime = WeShopMessageHistroyListView.getDateFormat(task.owner.listView).parse(WeShopMessageHistroyListView.getLastTime(task.owner.listView)).getTime();
			}
			long nTime = WeShopMessageHistroyListView.getDateFormat(task.owner.listView).parse(result.item.time).getTime();
			long mins = (nTime - lTime)  / 1000 / 60;
			// lastTime takes the raw time before it may be blanked; e.g. last 10:00 and new 10:12
			// give 12 minutes, so the stamp is blanked and lastTime becomes 10:12.
			WeShopMessageHistroyListView.setLastTime(task.owner.listView, result.item.time);
			// hide the time stamp when the previous message is less than 20 minutes older
			if (mins < 20) {
				result.item.time = "";
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		WeShopMessageHistroyListView.getMessages(task.owner.listView).add(result.item);
		// The adapter can still be null here, for instance after an empty first history page,
		// since MessageHistoryRefresh builds it only for a non-empty page.
		if (task.owner.listView.adapter == null) {
			task.owner.listView.adapter = new MessageHistoryAdapter(task.owner.listView, WeShopMessageHistroyListView.getActivity(task.owner.listView), WeShopMessageHistroyListView.getMessages(task.owner.listView));
			WeShopMessageHistroyListView.getListView(task.owner.listView).setAdapter(task.owner.listView.adapter);
		} else {
			task.owner.listView.adapter.notifyDataSetChanged();
			WeShopMessageHistroyListView.getListView(task.owner.listView).setSelection(WeShopMessageHistroyListView.getMessages(task.owner.listView).size() - 1);
		}
		WeShopMessageHistroyListView.getInputBar(task.owner.listView).setMessage("");
	}
}
