/*
 * Wires a conversation view's send button to MessageSendTask, which receives this listener and,
 * through it, the list view.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopMessageHistroyListView;

/**
 * The send button of a conversation: sends the typed message on a background thread.
 */
public final class MessageSendClick implements View.OnClickListener {
	final WeShopMessageHistroyListView listView;

	public MessageSendClick(WeShopMessageHistroyListView listView) {
		this.listView = listView;
	}

	@Override
	public final void onClick(View v) {
		// Each tap starts a new thread, and nothing here stops a second tap while a send is still
		// running.
		new Thread(new MessageSendTask(this)).start();
	}
}
