/*
 * Background save of the receiver info that ReceiverSaveClickListener filled in, choosing add or
 * modify by the view's edit mode. Add mode builds a WsReceiverAdd URL from the fields. On success
 * it stores the returned id, returns the receiver with result code 10003 and finishes. Modify mode
 * saves through ImageUtils.saveReceiver and returns the receiver with result code 10001. Failures
 * post a notifier that shows the message, and the progress dialog is dismissed on every path.
 */
package unnamed;

import android.content.Intent;

import java.net.URLEncoder;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopReceiverAddressAddView;

final class ReceiverSaveTask implements Runnable {
    final ReceiverSaveClickListener owner;

    ReceiverSaveTask(ReceiverSaveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            if (!WeShopReceiverAddressAddView.isEditMode(this.owner.view)) {
                BaseActivity activity = WeShopReceiverAddressAddView.getActivity(this.owner.view);
                ReceiverInfo receiverInfo = WeShopReceiverAddressAddView.getReceiverInfo(this.owner.view);
                // Only address and receiverName go through URLEncoder.encode. The codes, post
                // code, mobile, phone values and flag are appended as their string forms.
                String url = ApiUrls.getBaseUrl(activity, "") + "/weshop/user/WsReceiverAdd." + ApiUrls.extension + "?Province=" + receiverInfo.province + "&City=" + receiverInfo.city + "&District=" + receiverInfo.district + "&postCode=" + receiverInfo.postCode + "&address=" + URLEncoder.encode(receiverInfo.address) + "&receiverName=" + URLEncoder.encode(receiverInfo.receiverName) + "&mobileNumber=" + receiverInfo.mobileNumber + "&areaCode=" + receiverInfo.areaCode + "&phoneNumber=" + receiverInfo.phoneNumber + "&phoneExt=" + receiverInfo.phoneExt + "&IsDefault=" + receiverInfo.isDefault + ApiUrls.getCommonParams(activity);
                ReceiverAddResponse receiverAddResponse = new ReceiverAddResponse(HttpClient.request(activity, url, 0, true, false));
                if (receiverAddResponse.result.success) {
                    Intent intent = new Intent();
                    // The new id from the server is written into the shared receiver info before
                    // that object goes into the result intent, so the caller receives the saved
                    // record's id.
                    WeShopReceiverAddressAddView.getReceiverInfo(this.owner.view).id = receiverAddResponse.receiverId;
                    intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(this.owner.view));
                    WeShopReceiverAddressAddView.getActivity(this.owner.view).setResult(10003, intent);
                    WeShopReceiverAddressAddView.getActivity(this.owner.view).finish();
                } else {
                    WeShopReceiverAddressAddView.getHandler(this.owner.view).post(new ReceiverPostFailureNotifier(this, receiverAddResponse));
                }
            } else {
                ActionItemGroup retData = ImageUtils.saveReceiver(WeShopReceiverAddressAddView.getActivity(this.owner.view), WeShopReceiverAddressAddView.getReceiverInfo(this.owner.view));
                if (retData.success) {
                    Intent intent = new Intent();
                    intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(this.owner.view));
                    // Modify returns 10001 where add returns 10003, so the caller can tell the two
                    // outcomes apart.
                    WeShopReceiverAddressAddView.getActivity(this.owner.view).setResult(10001, intent);
                    WeShopReceiverAddressAddView.getActivity(this.owner.view).finish();
                } else {
                    WeShopReceiverAddressAddView.getHandler(this.owner.view).post(new ReceiverModifyFailureNotifier(this, retData));
                }
            }
            this.owner.view.progressDialog.dismiss();
        } catch (Exception e) {
            this.owner.view.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
