package unnamed;

import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopMessageHistroyListView;

final class MessageHistoryMoreClick implements View.OnClickListener {
	
	private MessageHistoryAdapter adapter;
	
	MessageHistoryMoreClick(MessageHistoryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// Shows the spinner on the tapped row, then loads the next older page on a new thread,
		// unless a load already runs.
		if (WeShopMessageHistroyListView.isLoading(adapter.listView)) {
			return;
		}
		v.findViewById(R.id.account_message_loading).setVisibility(View.VISIBLE);
		
		WeShopMessageHistroyListView.nextPage(adapter.listView);
		WeShopMessageHistroyListView.setLoading(adapter.listView, true);
		new Thread(WeShopMessageHistroyListView.getLoader(adapter.listView)).start();
	}
}
