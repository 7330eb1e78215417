/*
 * Click handler that passes the ActionItem chosen at construction, with the page's host activity
 * and a null third argument, to ActionDispatcher.dispatch.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopOrderDetailPage;

public final class OrderConfirmClickListener
  implements View.OnClickListener
{
  private ActionItem item;
  private WeShopOrderDetailPage page;
  
  public OrderConfirmClickListener(WeShopOrderDetailPage paramWeShopOrderDetailPage, ActionItem paramActionItem)
  {
    this.page = paramWeShopOrderDetailPage;
    this.item = paramActionItem;
  }
  
  public final void onClick(View paramView)
  {
    ActionDispatcher.dispatch(WeShopOrderDetailPage.getHostActivity(this.page), this.item, null);
  }
}
