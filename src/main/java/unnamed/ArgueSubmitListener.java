/*
 * Starts an argue submission on click: shows the activity's progress dialog first, then hands the
 * network work to ArgueSubmitRunnable on a new thread, which dismisses that dialog.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.WeShopArgueActivity;

public final class ArgueSubmitListener implements View.OnClickListener {
    final WeShopArgueActivity activity;

    public ArgueSubmitListener(WeShopArgueActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        WeShopArgueActivity.getProgressDialog(this.activity).show();
        new Thread(new ArgueSubmitRunnable(this)).start();
    }
}
