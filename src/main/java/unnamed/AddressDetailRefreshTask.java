/*
 * Runs off the UI thread to mark the shown receiver as default and save it through
 * ImageUtils.saveReceiver. On success it sets result 10003 and finishes the activity; on failure
 * it posts AddressDetailErrorDialog to the view's handler. The progress dialog opened by the click
 * listener is dismissed on both paths and when an exception is thrown.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.view.WeShopReceiverAddressDetailView;

final class AddressDetailRefreshTask implements Runnable {
    final AddressDetailRefreshClickListener owner;

    AddressDetailRefreshTask(AddressDetailRefreshClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The flag is set on the view's shared receiver object before saving, so it stays true
        // even when the save fails.
        WeShopReceiverAddressDetailView.getReceiverInfo(this.owner.view).isDefault = true;
        try {
            ActionItemGroup retData = ImageUtils.saveReceiver(WeShopReceiverAddressDetailView.getActivity(this.owner.view), WeShopReceiverAddressDetailView.getReceiverInfo(this.owner.view));
            if (!retData.success) {
                WeShopReceiverAddressDetailView.getHandler(this.owner.view).post(new AddressDetailErrorDialog(this, retData));
            } else {
                Intent intent = new Intent();
                // The intent is empty, so the caller gets only the result code.
                WeShopReceiverAddressDetailView.getActivity(this.owner.view).setResult(10003, intent);
                WeShopReceiverAddressDetailView.getActivity(this.owner.view).finish();
            }
            WeShopReceiverAddressDetailView.getProgressDialog(this.owner.view).dismiss();
        } catch (Exception e) {
            WeShopReceiverAddressDetailView.getProgressDialog(this.owner.view).dismiss();
            e.printStackTrace();
        }
    }
}
