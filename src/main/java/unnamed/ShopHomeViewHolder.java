/*
 * Holds the child views of one two-cell shop row. ShopHomeAdapter caches it as the row's tag so
 * recycled rows skip findViewById. The constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopHomeViewHolder
{
  ImageView leftImage;
  TextView leftPrice;
  LinearLayout leftRoot;
  TextView leftTitle;
  RelativeLayout leftInfo;
  RelativeLayout rightInfo;
  ImageView rightImage;
  TextView rightPrice;
  LinearLayout rightRoot;
  TextView rightTitle;

  ShopHomeViewHolder(WeShopShopHomeView paramWeShopShopHomeView)
  {
  }
}
