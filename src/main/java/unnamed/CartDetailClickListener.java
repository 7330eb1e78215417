/*
 * Click handler for a goods row's option row. It opens the cart view's option dialog for the
 * item's group, passing that group's contact list and option list, both looked up by the item's
 * groupId. The adapter and item are fixed when the row is bound.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kjt.client3581585.view.WeShopOrderCartView;

final class CartDetailClickListener
  implements View.OnClickListener
{
  private OrderCartAdapter adapter;
  private OrderItem item;
  
  CartDetailClickListener(OrderCartAdapter paramOrderCartAdapter, OrderItem paramOrderItem)
  {
    this.adapter = paramOrderCartAdapter;
    this.item = paramOrderItem;
  }
  
  public final void onClick(View v)
  {
    WeShopOrderCartView.showOptionDialog(this.adapter.cartView, this.item.groupId, (List)this.adapter.cartView.contactLists.get(Integer.valueOf(this.item.groupId)), (ArrayList)this.adapter.cartView.cartItemLists.get(Integer.valueOf(this.item.groupId)));
  }
}
