package unnamed;

import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class MessageHistoryFinishListener implements FinishListener {
	
	private WeShopMessageHistroyListView activity;
	
	public MessageHistoryFinishListener(WeShopMessageHistroyListView activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onFinish() {
		// Always sets 60235 on finish, the code MessageLastResultListener reloads on.
		WeShopMessageHistroyListView.getActivity(activity).setResult(60235);
	}
}
