/*
 * Plain holder of view references for one friend-dynamic row: avatar, name, time, content, like
 * text, comment area, an image layout, a layout image view and one image view; the constructor
 * argument is not stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.component.LayoutImageView;
import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopFriendDynamicView;

public final class FriendDynamicGridHolder
{
  RoundImageView avatar;
  LinearLayout commentLayout;
  TextView contentText;
  LinearLayout imageLayout;
  LayoutImageView layoutImageView;
  TextView likeText;
  TextView nameText;
  TextView timeText;
  ImageView imageView;

  FriendDynamicGridHolder(WeShopFriendDynamicView paramWeShopFriendDynamicView)
  {
  }
}
