/*
 * Click listener that does nothing on a tap; its constructor also ignores the list view it
 * receives.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class MessageHistoryClickListener implements View.OnClickListener {

	public MessageHistoryClickListener(WeShopMessageHistroyListView listView) {
	}
	
	@Override
	public final void onClick(View v) {

	}
}
