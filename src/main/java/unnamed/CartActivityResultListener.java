/*
 * Handles results coming back to the cart view. Two request codes can each trigger a reload of the
 * cart through WeShopCartView's static helpers, and the second also swaps the cart icon.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopCartView;

public final class CartActivityResultListener implements ActivityResultCallback {
    private WeShopCartView cart;

    public CartActivityResultListener(WeShopCartView weShopCartView) {
        this.cart = weShopCartView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 60123 && resultCode == 10009) {
            WeShopCartView.reloadCart(this.cart);
        }
        // This branch runs only when the cart is flagged as changed. The flag is cleared before
        // the reload, so a later return with this code reloads again only if something sets the
        // flag anew.
        if (requestCode == 60234 && WeShopCartView.isChanged(this.cart)) {
            WeShopCartView.setChanged(this.cart, false);
            WeShopCartView.reloadCart(this.cart);
            WeShopCartView.getIconView(this.cart).setImageDrawable(WeShopCartView.getContext(this.cart).getResources().getDrawable(R.drawable.cart_new));
        }
    }
}
