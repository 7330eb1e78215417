/*
 * Caches the child views of one card row. PersonalCenterListAdapter fills it on inflation and
 * stores it as the row's tag. The constructor ignores its argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterCardHolder
{
  RoundImageView avatar;
  View divider;
  TextView nameView;
  TextView priceView;
  TextView subtitleView;
  LinearLayout tagsLayout;
  TextView titleView;
  LinearLayout thumbLayout;
  ImageView thumbView;

  PersonalCenterCardHolder(WeShopPersonalCenterView centerView)
  {
  }
}
