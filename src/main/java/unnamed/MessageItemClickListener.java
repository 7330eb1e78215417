/*
 * Holds one thread and its adapter. Each tap builds a fresh ActionItem and dispatches it on the
 * adapter's activity, with no callback.
 */
package unnamed;

import android.view.View;

/**
 * Opens the conversation (240) with the other user of a thread.
 */
final class MessageItemClickListener implements View.OnClickListener {
	private MessageListAdapter adapter;
	private MessageItem item;

	MessageItemClickListener(MessageListAdapter adapter, MessageItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionItem action = new ActionItem();
		action.type = 240;
		action.title = item.title;
		// The other user goes in as a query fragment: uid "42" gives "&toUID=42", and an empty uid
		// still gives "&toUID=".
		action.actionParam = "&toUID=" + item.uid;
		ActionDispatcher.dispatch(adapter.activity, action, null);
	}
}
