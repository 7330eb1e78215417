/*
 * Plain holder for one friend-dynamic row's name, content, time, extra and count texts, its round
 * avatar, image row and image; the constructor ignores its argument and sets no field.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopFriendDynamicView;

public final class FriendDynamicViewHolder {
	TextView nameText;
	TextView contentText;
	TextView timeText;
	TextView extraText;
	RoundImageView avatar;
	LinearLayout imageRow;
	TextView countText;
	ImageView image;

	FriendDynamicViewHolder(WeShopFriendDynamicView view) {
	}
}
