/*
 * Background task that sends the input bar's text as a new message and posts the outcome to the UI
 * handler. A failed status goes to MessageSendSuccess, which shows the message, and a success goes
 * to MessageSendDone, which adds the message to the list. Exceptions are only printed; nothing is
 * posted and the input text stays.
 */
package unnamed;

import java.net.URLEncoder;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class MessageSendTask implements Runnable {
	
	final MessageSendClick owner;
	
	public MessageSendTask(MessageSendClick owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			BaseActivity activity = WeShopMessageHistroyListView.getActivity(owner.listView);
			String tail = WeShopMessageHistroyListView.getParams(owner.listView).queryString;
			String content = WeShopMessageHistroyListView.getInputBar(owner.listView).getMessage();
			// The URL joins the base address, the WsMsgAdd path, the history view's query string,
			// the URL-encoded text as Msg and the common parameters.
			String url = ApiUrls.getBaseUrl(activity, "") + "/weshop/user/WsMsgAdd." + ApiUrls.extension + "?" + tail + "&Msg=" + URLEncoder.encode(content) + ApiUrls.getCommonParams(activity);
			String result = HttpClient.request(activity, url, 0, true, false);
			MessageSendResult task = new MessageSendResult(result);
			if (task.status.success == false) {
				WeShopMessageHistroyListView.getUiHandler(owner.listView).post(new MessageSendSuccess(this, task));
			} else {
				WeShopMessageHistroyListView.getUiHandler(owner.listView).post(new MessageSendDone(this, task));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
