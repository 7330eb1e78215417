/*
 * Asks the server on a background thread whether the order has been paid and posts the answer to
 * the activity's Handler. Success requires both a successful status and the paid flag; anything
 * else posts PayCheckFailedRunnable.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.WeShopPayActivity;

final class PayCheckRunnable implements Runnable {
    final DialogInterface dialog;
    final PayCheckClickListener owner;

    PayCheckRunnable(PayCheckClickListener owner, DialogInterface dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public final void run() {
        try {
            WeShopPayActivity weShopPayActivity = this.owner.activity;
            long orderId = WeShopPayActivity.getOrderId(this.owner.activity);
            String orderIds = WeShopPayActivity.getOrderIds(this.owner.activity);
            // TID carries the single order id and TIDs the id list, both read from the activity.
            String url = ApiUrls.getBaseUrl(weShopPayActivity, "") + "/weshop/order/WsOrderPayCheck." + ApiUrls.extension + "?TID=" + orderId + "&TIDs=" + orderIds + ApiUrls.getCommonParams(weShopPayActivity);
            PayCheckResponse pcr = new PayCheckResponse(HttpClient.request(weShopPayActivity, url, 0, true, false));
            if (pcr.status.success && pcr.paid) {
                WeShopPayActivity.getHandler(this.owner.activity).post(new PaySuccessRunnable(this));
            } else {
                WeShopPayActivity.getHandler(this.owner.activity).post(new PayCheckFailedRunnable(this));
            }
        } catch (Exception e) {
            // On an exception nothing is posted, so neither runnable runs and the dialog stays as
            // it is.
            e.printStackTrace();
        }
    }
}
