/*
 * Handles the payment result message posted with what code 1, where msg.obj is the result string.
 * It dismisses progress, extracts the resultStatus value and checks the signature with the
 * response's signKey. It then either finishes with a success hand-off to BaseActivity or shows an
 * alert. Other what codes go only to the superclass.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.R;
import kjt.client3581585.WeShopPayActivity;

public final class PayResultHandler2 extends Handler {
    private WeShopPayActivity activity;

    public PayResultHandler2(WeShopPayActivity a) {
        this.activity = a;
    }

    public final void handleMessage(Message msg) {
        try {
            String ret = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    this.activity.dismissProgress();
                    try {
                        // Takes the text after resultStatus= up to and including the next closing
                        // brace; for "resultStatus={9000};memo={}", status is "{9000}".
                        String status = ret.substring(ret.indexOf("resultStatus=") + "resultStatus=".length(), ret.indexOf("}", ret.indexOf("resultStatus=") + "resultStatus=".length()) + 1);
                        PayResultParser payResult = new PayResultParser(ret);
                        // A checkSign result of 1 shows the signature failure alert and skips the
                        // status check.
                        if (payResult.checkSign(WeShopPayActivity.getPayResponse(this.activity).signKey) == 1) {
                            ImageUtils.showAlert(this.activity, this.activity.getString(R.string.init_data_title), this.activity.getResources().getString(R.string.sig_valid_failed), android.R.drawable.ic_dialog_alert);
                            break;
                        } else if (status.equals("{9000}")) {
                            // Result 60235 is kept when the activity's stored result code is
                            // 60235; any other code becomes 1.
                            if (WeShopPayActivity.getResultCode(this.activity) != 60235) {
                                this.activity.setResult(1);
                            } else {
                                this.activity.setResult(60235);
                            }
                            this.activity.finish();
                            // The launched extras match PaySuccessRunnable's, except that no
                            // ResultCode extra is added.
                            Intent intent = new Intent(this.activity.getBaseContext(), BaseActivity.class);
                            ActionItem dataPack = new ActionItem();
                            dataPack.type = 200003;
                            intent.putExtra("buyok", true);
                            intent.putExtra("toUID", WeShopPayActivity.getToUid(this.activity));
                            intent.putExtra("ActionItem", dataPack);
                            this.activity.startActivityForResult(intent, 60234);
                            break;
                        } else {
                            // Other statuses look up a string resource by the value without
                            // braces, so "{4000}" reads alpay_error_4000; an unknown name gives id
                            // 0, getString throws, and the catch below handles it.
                            ImageUtils.showAlert(this.activity, this.activity.getString(R.string.init_data_title), this.activity.getString(this.activity.getResources().getIdentifier("alpay_error_" + status.substring(1, status.length() - 1), "string", this.activity.getPackageName())), 2130837752);
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On any parse or lookup failure, the raw result string itself is shown.
                        ImageUtils.showAlert(this.activity, this.activity.getString(R.string.init_data_title), ret, 2130837752);
                        break;
                    }
                default:
                    break;
            }
            super.handleMessage(msg);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
