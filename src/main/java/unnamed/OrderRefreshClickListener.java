/*
 * On click, takes the second action of the page's order detail, sets its confirm flag to false and
 * dispatches it on the host activity.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopOrderDetailPage;

public final class OrderRefreshClickListener
  implements View.OnClickListener
{
  private WeShopOrderDetailPage page;
  
  public OrderRefreshClickListener(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
    this.page = paramWeShopOrderDetailPage;
  }
  
  public final void onClick(View paramView)
  {
    ((ActionItem)WeShopOrderDetailPage.getOrderDetail(this.page).actions.get(1)).confirm = false;
    // The detail's actions list must hold at least two entries, since index 1 is read both here
    // and just above.
    ActionDispatcher.dispatch(WeShopOrderDetailPage.getHostActivity(this.page), (ActionItem)WeShopOrderDetailPage.getOrderDetail(this.page).actions.get(1), null);
  }
}
