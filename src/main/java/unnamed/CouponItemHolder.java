/*
 * Plain holder for a coupon list item's icon, title, price, rule and validity views; the
 * constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.MyCouponActivity;

public final class CouponItemHolder
{

  CouponItemHolder(MyCouponActivity activity)
  {
  }

  ImageView icon;
  TextView title;
  TextView price;
  TextView rule;
  TextView validity;
}
