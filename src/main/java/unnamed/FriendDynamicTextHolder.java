package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopFriendDynamicView;

/**
 * Plain holder of view references for one friend-dynamic row with avatar, name, time, content,
 * extra and like text, a comment area, an image layout and one image view; the constructor
 * argument is not stored.
 */
public final class FriendDynamicTextHolder
{
  RoundImageView avatar;
  LinearLayout commentLayout;
  TextView contentText;
  TextView extraText;
  LinearLayout imageLayout;
  ImageView imageView;
  TextView likeText;
  TextView nameText;
  TextView timeText;

  FriendDynamicTextHolder(WeShopFriendDynamicView paramWeShopFriendDynamicView)
  {
  }
}
