package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopFriendDynamicView;

/**
 * Plain holder of view references for one friend-dynamic row with avatar, name, time, content and
 * like text, a comment area, an image layout and three image views; the constructor argument is
 * not stored.
 */
public final class FriendDynamicSimpleHolder
{
  RoundImageView avatar;
  LinearLayout commentLayout;
  TextView contentText;
  ImageView imageView1;
  ImageView imageView2;
  ImageView imageView3;
  LinearLayout imageLayout;
  TextView likeText;
  TextView nameText;
  TextView timeText;

  FriendDynamicSimpleHolder(WeShopFriendDynamicView paramWeShopFriendDynamicView)
  {
  }
}
