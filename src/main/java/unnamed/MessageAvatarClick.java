/*
 * Builds a fresh ActionItem on every click, with type 200009 and a parameter carrying the sender's
 * uid, then dispatches it; for example, uid 42 gives "&hpUid=42".
 */
package unnamed;

import android.view.View;

/**
 * Opens the home page (200009) of a message's sender.
 */
final class MessageAvatarClick implements View.OnClickListener {
	private MessageHistoryAdapter adapter;
	private MessageHistoryItem message;

	MessageAvatarClick(MessageHistoryAdapter adapter, MessageHistoryItem message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public final void onClick(View v) {
		ActionItem action = new ActionItem();
		action.type = 200009;
		action.actionParam = "&hpUid=" + message.uid;
		ActionDispatcher.dispatch(adapter.activity, action, null);
	}
}
