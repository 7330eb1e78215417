/*
 * Holds the single label view of an option row; the constructor ignores its argument.
 */
package unnamed;

import android.widget.TextView;

import kjt.client3581585.view.WeShopOrderSubmitView;

public final class OrderItemViewHolder
{
  TextView label;

  OrderItemViewHolder(WeShopOrderSubmitView paramWeShopOrderSubmitView)
  {
  }
}
