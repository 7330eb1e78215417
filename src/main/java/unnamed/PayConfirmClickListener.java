/*
 * Asks the user to confirm leaving the payment screen; OK runs PayExitConfirmListener, while the
 * cancel button has no listener and only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.WeShopPayActivity;

public final class PayConfirmClickListener implements View.OnClickListener {
	/**
	 * Read by PayExitConfirmListener to reach the pay activity.
	 */
	final WeShopPayActivity activity;
    
    public PayConfirmClickListener(WeShopPayActivity weShopPayActivity) {
    	this.activity = weShopPayActivity;
	}

	public final void onClick(View v) {
        new AlertDialog.Builder(this.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.init_data_title).setMessage(R.string.pay_exit_confirm).setPositiveButton(R.string.ok, new PayExitConfirmListener(this)).setNegativeButton(R.string.cancel_button, null).show();
    }
}
