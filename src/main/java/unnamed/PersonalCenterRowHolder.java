/*
 * Caches the two product cells of one row, each with its layout, image, name and price, so
 * PersonalCenterRowAdapter finds them once and then reuses them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kjt.client3581585.view.WeShopPersonalCenterView;

public final class PersonalCenterRowHolder
{
  ImageView leftImage;
  LinearLayout leftLayout;
  TextView leftName;
  TextView leftPrice;
  ImageView rightImage;
  LinearLayout rightLayout;
  TextView rightName;
  TextView rightPrice;

  PersonalCenterRowHolder(WeShopPersonalCenterView centerView)
  {
  }
}
