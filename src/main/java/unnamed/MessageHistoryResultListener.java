package unnamed;

import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class MessageHistoryResultListener implements ResultListener {
	
	private WeShopMessageHistroyListView activity;
	
	public MessageHistoryResultListener(WeShopMessageHistroyListView activity) {
		this.activity = activity;
	}
	
    @Override
    public final void onResult(int result) {
    	// Only result 4 sets 60235, the code MessageLastResultListener reloads its list on.
    	if (result == 4) {
    		WeShopMessageHistroyListView.getActivity(activity).setResult(60235);
    	}
    }
}
