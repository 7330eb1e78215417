/*
 * On click, dispatches the action stored in the cart view's cart info through ActionDispatcher,
 * passing the view's activity and null as the third argument.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopOrderCartView;

public final class CartSubmitClickListener
  implements View.OnClickListener
{
  private WeShopOrderCartView cartView;

  public CartSubmitClickListener(WeShopOrderCartView paramWeShopOrderCartView)
  {
    this.cartView = paramWeShopOrderCartView;
  }

  public final void onClick(View paramView)
  {
    ActionDispatcher.dispatch(WeShopOrderCartView.getActivity(this.cartView), WeShopOrderCartView.getCartInfo(this.cartView).action, null);
  }
}
