/*
 * Plain holder for a coupon detail entry's image and text views; the constructor stores nothing
 * and the fields start null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.MyCouponActivity;

public final class CouponDetailHolder
{

  CouponDetailHolder(MyCouponActivity activity)
  {
  }

  ImageView icon;
  TextView title;
  TextView price;
  TextView usage;
  TextView remark;
  TextView useButton;
  TextView detailButton;
  TextView rule;
}
