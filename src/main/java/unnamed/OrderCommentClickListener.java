/*
 * Dialog button handler that completes an order group's action URLs from its first goods item and
 * its seller id. It then marks action 1 confirmed and dispatches it with the order view's action
 * callback. The handler reads actions 0 and 1 and goods item 0, so the group must contain them.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopMyOrderView;

final class OrderCommentClickListener
  implements DialogInterface.OnClickListener
{
  private OrderSecondActionClickListener listener;

  OrderCommentClickListener(OrderSecondActionClickListener paramOrderSecondActionClickListener)
  {
    this.listener = paramOrderSecondActionClickListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Append the missing order parameters to the action URLs before dispatching
    if (((ActionItem)this.listener.group.actions.get(1)).url.indexOf("itemid") < 0)
    {
      ActionItem localActionItem = (ActionItem)this.listener.group.actions.get(1);
      // Each parameter is appended only when its name is absent from the URL, so confirming twice
      // adds nothing twice. For example, "u?a=1" with item id 5 and order id 9 becomes
      // "u?a=1&itemid=5&OID=9".
      localActionItem.url = (localActionItem.url + "&itemid=" + ((OrderGoodsItem)this.listener.group.goods.get(0)).itemId);
    }
    if (((ActionItem)this.listener.group.actions.get(1)).url.indexOf("OID") < 0)
    {
      ActionItem localActionItem = (ActionItem)this.listener.group.actions.get(1);
      localActionItem.url = (localActionItem.url + "&OID=" + ((OrderGoodsItem)this.listener.group.goods.get(0)).orderId);
    }
    // toUID is added to action 0 as well, as the first button adds it; only action 1 is dispatched below.
    if (((ActionItem)this.listener.group.actions.get(0)).url.indexOf("toUID") < 0)
    {
      ActionItem localActionItem = (ActionItem)this.listener.group.actions.get(0);
      localActionItem.url = (localActionItem.url + "&toUID=" + this.listener.group.sellerId);
    }
    ((ActionItem)this.listener.group.actions.get(1)).confirmed = true;
    // The activity comes from the adapter that created the listener. The confirmed flag is already
    // set when the item is dispatched.
    ActionDispatcher.dispatchAction(this.listener.adapter.activity, (ActionItem)this.listener.group.actions.get(1), WeShopMyOrderView.getActionCallback(this.listener.adapter.orderView), null, null);
  }
}
