/*
 * Caches the child views of one banner row. PersonalCenterListAdapter looks them up once, when the
 * row is inflated, and reads them back from the view tag on reuse. The constructor ignores its
 * argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.component.LayoutImageView;
import kjt.client3581585.component.RoundImageView;
import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterBannerHolder
{
  RoundImageView avatar;
  LinearLayout clickLayout;
  View divider;
  ImageView iconView;
  LayoutImageView imageGrid;
  TextView nameView;
  TextView priceView;
  TextView subtitleView;
  TextView titleView;

  PersonalCenterBannerHolder(WeShopPersonalCenterView centerView)
  {
  }
}
