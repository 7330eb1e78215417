/*
 * Fetches the cart through ImageUtils.getCart on whatever thread runs it. On success it stores the
 * result and binds the cart view. On a failed status it shows an error dialog carrying the
 * server's message.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopCartView;

public final class CartLoadTask implements Runnable {
    private WeShopCartView cart;

    public CartLoadTask(WeShopCartView weShopCartView) {
        this.cart = weShopCartView;
    }

    @Override
    public final void run() {
        try {
            CartResult result = ImageUtils.getCart(WeShopCartView.getContext(this.cart));
            if (result.status.success) {
                // The result is stored before bindCart runs; CartRefreshTask later reads it back
                // through getCartResult.
                WeShopCartView.setCartResult(this.cart, result);
                WeShopCartView.bindCart(this.cart);
                return;
            }
            // The neutral back button closes the dialog through DismissDialogListener. No cart
            // data is stored on this path.
            new AlertDialog.Builder(WeShopCartView.getContext(this.cart)).setIcon(R.drawable.dialog_error).setTitle(R.string.k_prompt).setMessage(result.status.message).setNeutralButton(R.string.k_back, new DismissDialogListener(WeShopCartView.getContext(this.cart))).show();
        } catch (Exception e) {
            // A thrown fetch is only printed, so the user sees neither a dialog nor a refresh.
            e.printStackTrace();
        }
    }
}
