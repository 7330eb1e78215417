package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopFriendDynamicView;

/**
 * Plain holder of view references for one friend-dynamic row with avatar, name, time, content,
 * count, like, more and reply texts, a comment area and five image views; the constructor argument
 * is not stored.
 */
public final class FriendDynamicHolder
{
  RoundImageView avatar;
  LinearLayout commentLayout;
  TextView contentText;
  TextView countText;
  ImageView imageView1;
  ImageView imageView2;
  ImageView imageView3;
  ImageView imageView4;
  ImageView imageView5;
  TextView likeText;
  TextView moreText;
  TextView nameText;
  TextView replyText;
  TextView timeText;

  FriendDynamicHolder(WeShopFriendDynamicView paramWeShopFriendDynamicView)
  {
  }
}
