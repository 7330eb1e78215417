/*
 * Caches the title, image, shop, price, state, goods count and two action button views of one
 * order row; the constructor ignores its order view argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.view.WeShopMyOrderView;

public final class OrderGroupViewHolder
{
  TextView titleView;
  ImageView imageView;
  TextView shopView;
  TextView priceView;
  TextView stateView;
  TextView goodsCountView;
  TextView firstButton;
  TextView secondButton;

  OrderGroupViewHolder(WeShopMyOrderView paramWeShopMyOrderView)
  {
  }
}
