/*
 * Posted by MessageSendTask when the send reply has a failed status; shows that status message
 * through the history view's error display and adds nothing to the list.
 */
package unnamed;

import kjt.client3581585.view.WeShopMessageHistroyListView;

final class MessageSendSuccess implements Runnable {
	
	private MessageSendTask task; 
	private MessageSendResult result;
	
	MessageSendSuccess(MessageSendTask task, MessageSendResult result) {
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run() {
		WeShopMessageHistroyListView.showError(task.owner.listView, WeShopMessageHistroyListView.getActivity(task.owner.listView), result.status.message);
	}
}
