/*
 * Holds the avatar, time, content and image views of one history row, filled and tagged by
 * MessageHistoryAdapter; the constructor sets nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.view.WeShopMessageHistroyListView;

public final class MessageHistoryViewHolder {
	ImageView avatar;
	TextView timeText;
	TextView contentText;
	ImageView image;

	MessageHistoryViewHolder(WeShopMessageHistroyListView listView) {
	}
}
