/*
 * Runs on the UI thread to show the server's message when ReceiverSaveTask's add request returns
 * an unsuccessful result. The view is reached through the task's click-listener owner.
 */
package unnamed;

import kjt.client3581585.view.WeShopReceiverAddressAddView;

final class ReceiverPostFailureNotifier implements Runnable {
    private ReceiverSaveTask owner;
    private ReceiverAddResponse receiverAddResponse;

    ReceiverPostFailureNotifier(ReceiverSaveTask owner, ReceiverAddResponse receiverAddResponse) {
        this.owner = owner;
        this.receiverAddResponse = receiverAddResponse;
    }

    @Override
    public final void run() {
        WeShopReceiverAddressAddView.showMessage(this.owner.owner.view, WeShopReceiverAddressAddView.getActivity(this.owner.owner.view), this.receiverAddResponse.result.message);
    }
}
