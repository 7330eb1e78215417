/*
 * Dialog button that checks payment status: starts PayCheckRunnable on a new thread, handing it
 * the dialog to close and the resultCode that PaySuccessRunnable forwards as the "ResultCode"
 * extra.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.WeShopPayActivity;

public final class PayCheckClickListener implements DialogInterface.OnClickListener {
    final WeShopPayActivity activity;
    final int resultCode;

    public PayCheckClickListener(WeShopPayActivity a, int resultcode) {
        this.activity = a;
        this.resultCode = resultcode;
    }

    public final void onClick(DialogInterface dialog, int which) {
        new Thread(new PayCheckRunnable(this, dialog)).start();
    }
}
