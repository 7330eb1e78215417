/*
 * Handles the cart checkout click. With a nonzero receiver id it shows the cart view's progress
 * dialog and posts a CartCheckoutRunnable, which carries this listener, to the view's handler.
 * With a receiver id of 0 it shows a fixed message through the view's showMessage and submits
 * nothing.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopOrderCartView;

public final class CartCheckoutClickListener
  implements View.OnClickListener
{
  final WeShopOrderCartView cartView;

  public CartCheckoutClickListener(WeShopOrderCartView paramWeShopOrderCartView)
  {
    this.cartView = paramWeShopOrderCartView;
  }

  public final void onClick(View paramView)
  {
    if (WeShopOrderCartView.getReceiverId(this.cartView) != 0)
    {
      WeShopOrderCartView.getProgressDialog(this.cartView).show();
      WeShopOrderCartView.getHandler(this.cartView).post(new CartCheckoutRunnable(this));
    }
    else
    {
      WeShopOrderCartView.showMessage(this.cartView, WeShopOrderCartView.getActivity(this.cartView), "请填写收货地址！");
    }
  }
}
