/*
 * Leaves payment after the user confirms: sets result 1, opens BaseActivity with an ActionItem of
 * type 200003, buyok false and the toUID, then finishes the pay activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.WeShopPayActivity;

final class PayExitConfirmListener implements DialogInterface.OnClickListener {
    private PayConfirmClickListener owner;

    PayExitConfirmListener(PayConfirmClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.setResult(1);
        Intent intent = new Intent(this.owner.activity.getBaseContext(), BaseActivity.class);
        ActionItem dataPack = new ActionItem();
        dataPack.type = 200003;
        intent.putExtra("buyok", false);
        intent.putExtra("toUID", WeShopPayActivity.getToUid(this.owner.activity));
        intent.putExtra("ActionItem", dataPack);
        // The same extras, with buyok true, are sent by PaySuccessRunnable and PayResultHandler2
        // after a successful payment.
        this.owner.activity.startActivityForResult(intent, 60234);
        this.owner.activity.finish();
    }
}
