/*
 * When its finish callback fires, sets result code 60235 on the history view's activity, the code
 * MessageLastResultListener answers by reloading the latest-message list.
 */
package unnamed;

import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class MessageHistoryFinishListener implements FinishListener {
	
	private WeShopMessageHistroyListView listView;
	
	public MessageHistoryFinishListener(WeShopMessageHistroyListView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onFinish() {
		WeShopMessageHistroyListView.getActivity(listView).setResult(60235);
	}
}
