/*
 * Completes a confirmed payment on the Handler's thread. It closes the check dialog, sets result 1
 * and finishes the pay activity, then opens BaseActivity with an ActionItem of type 200003, buyok
 * true, the toUID and the ResultCode held by PayCheckClickListener.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.WeShopPayActivity;

final class PaySuccessRunnable implements Runnable {
    private PayCheckRunnable owner;

    PaySuccessRunnable(PayCheckRunnable owner) {
        this.owner = owner;
    }

    public final void run() {
        // The dialog comes from PayCheckRunnable, which received it from the clicked dialog.
        this.owner.dialog.dismiss();
        this.owner.owner.activity.setResult(1);
        this.owner.owner.activity.finish();
        Intent intent = new Intent(this.owner.owner.activity.getBaseContext(), BaseActivity.class);
        ActionItem dataPack = new ActionItem();
        dataPack.type = 200003;
        intent.putExtra("buyok", true);
        intent.putExtra("toUID", WeShopPayActivity.getToUid(this.owner.owner.activity));
        intent.putExtra("ActionItem", dataPack);
        intent.putExtra("ResultCode", this.owner.owner.resultCode);
        this.owner.owner.activity.startActivityForResult(intent, 60234);
    }
}
