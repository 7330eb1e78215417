/*
 * Runs on the UI thread to show the message of a failed modify save. ReceiverSaveTask posts it
 * when ImageUtils.saveReceiver reports failure in edit mode.
 */
package unnamed;

import kjt.client3581585.view.WeShopReceiverAddressAddView;

final class ReceiverModifyFailureNotifier implements Runnable {
    private ReceiverSaveTask owner;
    private ActionItemGroup retData;

    ReceiverModifyFailureNotifier(ReceiverSaveTask owner, ActionItemGroup retData) {
        this.owner = owner;
        this.retData = retData;
    }

    @Override
    public final void run() {
        WeShopReceiverAddressAddView.showMessage(this.owner.owner.view, WeShopReceiverAddressAddView.getActivity(this.owner.owner.view), this.retData.message);
    }
}
