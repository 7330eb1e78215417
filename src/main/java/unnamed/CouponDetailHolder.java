package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import kjt.client3581585.MyCouponActivity;

/**
 * Per-row view cache with an icon and seven labels; all fields start null.
 */
public final class CouponDetailHolder
{

  CouponDetailHolder(MyCouponActivity activity)
  {
  }

  ImageView icon;
  TextView label1;
  TextView label2;
  TextView label3;
  TextView label4;
  TextView label5;
  TextView label6;
  TextView label7;
}
