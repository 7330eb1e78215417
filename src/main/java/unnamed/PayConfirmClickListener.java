package unnamed;

import android.app.AlertDialog;
import android.view.View;

import kjt.client3581585.WeShopPayActivity;

public final class PayConfirmClickListener implements View.OnClickListener {
	final WeShopPayActivity activity;
    
    public PayConfirmClickListener(WeShopPayActivity weShopPayActivity) {
    	this.activity = weShopPayActivity;
	}

	public final void onClick(View v) {
        new AlertDialog.Builder(this.activity).setIcon(2130837672).setTitle(2131165224).setMessage(2131165385).setPositiveButton(2131165221, new PayExitConfirmListener(this)).setNegativeButton(2131165222, null).show();
    }
}
