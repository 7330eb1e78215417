/*
 * Sends the argue request off the UI thread and reports the outcome. It joins the order's
 * argueParams with the typed message into a WsOrderArgue URL and reads the StatusInfo object of
 * the JSON reply. It then either finishes the activity with result 60235 or shows a toast. The
 * progress dialog shown by ArgueSubmitListener is dismissed on every path that reaches the
 * response or an exception.
 */
package unnamed;

import android.widget.Toast;

import java.net.URLEncoder;

import kjt.client3581585.R;
import kjt.client3581585.WeShopArgueActivity;

final class ArgueSubmitRunnable implements Runnable {
    private ArgueSubmitListener owner;

    ArgueSubmitRunnable(ArgueSubmitListener owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            final WeShopArgueActivity weShopArgueActivity = this.owner.activity;
            String params = WeShopArgueActivity.getOrder(this.owner.activity).argueParams;
            String msg = WeShopArgueActivity.getMessageInput(this.owner.activity).getText().toString();
            // argueParams is appended as-is while msg is URL-encoded with the platform default
            // encoding, so params must already be a valid query fragment.
            String url = ApiUrls.getBaseUrl(weShopArgueActivity, "") + "/weshop/order/WsOrderArgue." + ApiUrls.extension + "?" + params + "&msg=" + URLEncoder.encode(msg) + ApiUrls.getCommonParams(weShopArgueActivity);
            ActionItemGroup result = new ActionItemGroup(new org.json.JSONObject(HttpClient.request(weShopArgueActivity, url, 0, true, false)).getJSONObject("StatusInfo"));
            WeShopArgueActivity.getProgressDialog(this.owner.activity).dismiss();
            if (!result.success) {
                final String message = result.message;
                // toasts must be shown on the UI thread
                weShopArgueActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(weShopArgueActivity, message, Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
            // Result 60235 is set before finish so the caller receives it.
            this.owner.activity.setResult(60235);
            this.owner.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            final WeShopArgueActivity weShopArgueActivity = this.owner.activity;
            WeShopArgueActivity.getProgressDialog(weShopArgueActivity).dismiss();
            weShopArgueActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(weShopArgueActivity, R.string.network_error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
