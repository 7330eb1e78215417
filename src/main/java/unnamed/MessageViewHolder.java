/*
 * Caches the five views of one message row, so a reused row skips findViewById. The constructor
 * ignores its list view argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.view.WeShopMessageLastListView;

public final class MessageViewHolder {
  ImageView icon;
  TextView title;
  TextView badge;
  TextView time;
  TextView content;

  MessageViewHolder(WeShopMessageLastListView listView) {
  }
}
