/*
 * Shows a failed receiver-detail save as an alert dialog on the UI thread.
 * AddressDetailRefreshTask posts it through the view's handler, and the dialog's message comes
 * from the failed result.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopReceiverAddressDetailView;

final class AddressDetailErrorDialog implements Runnable {
    private AddressDetailRefreshTask owner;
    private ActionItemGroup retData;

    AddressDetailErrorDialog(AddressDetailRefreshTask owner, ActionItemGroup retData) {
        this.owner = owner;
        this.retData = retData;
    }

    @Override
    public final void run() {
        // DismissDialogListener is built with the same activity that the builder uses to host the
        // dialog.
        new AlertDialog.Builder(WeShopReceiverAddressDetailView.getActivity(this.owner.owner.view)).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(this.retData.message).setNeutralButton(R.string.close_button, new DismissDialogListener(WeShopReceiverAddressDetailView.getActivity(this.owner.owner.view))).show();
    }
}
