/*
 * Closes the argue screen on click by finishing the activity, without setting a result as the
 * submit path does.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.WeShopArgueActivity;

public final class ArgueCloseListener implements View.OnClickListener {
    private WeShopArgueActivity activity;

    public ArgueCloseListener(WeShopArgueActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
