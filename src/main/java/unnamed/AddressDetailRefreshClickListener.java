/*
 * On click, shows the view's progress dialog and starts AddressDetailRefreshTask on a new thread;
 * that task dismisses the dialog when it ends.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopReceiverAddressDetailView;

public final class AddressDetailRefreshClickListener implements View.OnClickListener {
    /**
     * Read by AddressDetailRefreshTask and AddressDetailErrorDialog through their owner chain.
     */
    final WeShopReceiverAddressDetailView view;

    public AddressDetailRefreshClickListener(WeShopReceiverAddressDetailView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        WeShopReceiverAddressDetailView.getProgressDialog(this.view).show();
        new Thread(new AddressDetailRefreshTask(this)).start();
    }
}
