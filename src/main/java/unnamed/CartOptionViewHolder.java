/*
 * Holds the label view that CartOptionAdapter fills for one option row.
 */
package unnamed;

import android.widget.TextView;

import kjt.client3581585.view.WeShopOrderCartView;

public final class CartOptionViewHolder
{
  TextView textView;
  
  CartOptionViewHolder(WeShopOrderCartView cartView) {}
}
