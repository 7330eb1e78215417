/*
 * Starts payment for the tapped PayItem, choosing the preparation by payType. Types 2 to 4 show a
 * progress dialog stored on the activity. Type 1 must first pass a PayEnvironmentChecker check and
 * type 5 a plugin check. Each then runs PayOrderTask with the activity's order id and id list, and
 * PayOrderTask.onPostExecute later calls activity.dismissProgress.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import kjt.client3581585.R;
import kjt.client3581585.WeShopPayActivity;

final class PayMethodClickListener implements View.OnClickListener {
    private PayMethodAdapter adapter;
    private int position;

    PayMethodClickListener(PayMethodAdapter a, int pos) {
        this.adapter = a;
        this.position = pos;
    }

    public final void onClick(View view) {
        // The item is read again at click time by position, so the row's position must still index
        // the same list entry.
        switch (((PayItem) this.adapter.items.get(this.position)).payType) {
            case 1:
                // No progress dialog is shown for type 1; if the check fails the click does
                // nothing.
                if (new PayEnvironmentChecker(this.adapter.activity).check()) {
                    new PayOrderTask(this.adapter.activity, WeShopPayActivity.getOrderIds(this.adapter.activity), WeShopPayActivity.getOrderId(this.adapter.activity), this.adapter.context, ((PayItem) this.adapter.items.get(this.position)).payType).execute();
                    return;
                }
                return;
            case 2:
                // The dialog is handed to the activity, since PayOrderTask keeps no reference to
                // it and closes progress only through activity.dismissProgress.
                WeShopPayActivity.setProgressDialog(this.adapter.activity, ProgressDialog.show(this.adapter.activity, "", this.adapter.activity.getString(R.string.title_msg_loading)));
                new PayOrderTask(this.adapter.activity, WeShopPayActivity.getOrderIds(this.adapter.activity), WeShopPayActivity.getOrderId(this.adapter.activity), this.adapter.context, ((PayItem) this.adapter.items.get(this.position)).payType).execute();
                return;
            case 3:
                WeShopPayActivity.setProgressDialog(this.adapter.activity, ProgressDialog.show(this.adapter.activity, "", this.adapter.activity.getString(R.string.weshop_paying_message)));
                new PayOrderTask(this.adapter.activity, WeShopPayActivity.getOrderIds(this.adapter.activity), WeShopPayActivity.getOrderId(this.adapter.activity), this.adapter.context, ((PayItem) this.adapter.items.get(this.position)).payType).execute();
                return;
            case 4:
                WeShopPayActivity.setProgressDialog(this.adapter.activity, ProgressDialog.show(this.adapter.activity, "", this.adapter.activity.getString(R.string.weshop_paying_message)));
                new PayOrderTask(this.adapter.activity, WeShopPayActivity.getOrderIds(this.adapter.activity), WeShopPayActivity.getOrderId(this.adapter.activity), this.adapter.context, ((PayItem) this.adapter.items.get(this.position)).payType).execute();
                return;
            case 5:
                // The plugin check result is saved on the activity first and then read back to
                // choose between starting the task with a loading dialog and calling
                // onPluginMissing.
                WeShopPayActivity.setPluginReady(this.adapter.activity, WeShopPayActivity.checkPlugin(this.adapter.activity, this.adapter.activity, this.adapter.activity.getString(R.string.app_name)));
                if (WeShopPayActivity.isPluginReady(this.adapter.activity)) {
                    WeShopPayActivity.setProgressDialog(this.adapter.activity, ProgressDialog.show(this.adapter.activity, "", this.adapter.activity.getString(R.string.title_msg_loading)));
                    new PayOrderTask(this.adapter.activity, WeShopPayActivity.getOrderIds(this.adapter.activity), WeShopPayActivity.getOrderId(this.adapter.activity), this.adapter.context, ((PayItem) this.adapter.items.get(this.position)).payType).execute();
                    return;
                }
                this.adapter.activity.onPluginMissing();
                return;
            // Any other payType is ignored.
            default:
        }
    }
}
