/*
 * Opens BaseActivity in modify mode for the current receiver, with an ActionItem of type 213 and
 * request code 60234 so that the result comes back to the detail activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopReceiverAddressDetailView;

public final class AddressEditClickListener implements View.OnClickListener {
    private WeShopReceiverAddressDetailView view;

    public AddressEditClickListener(WeShopReceiverAddressDetailView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        WeShopReceiverAddressDetailView.getProgressDialog(this.view).show();
        Intent intent = new Intent(WeShopReceiverAddressDetailView.getActivity(this.view), BaseActivity.class);
        intent.putExtra("IsModify", true);
        intent.putExtra("ReceiverInfo", WeShopReceiverAddressDetailView.getReceiverInfo(this.view));
        ActionItem actionItem = new ActionItem();
        actionItem.type = 213;
        intent.putExtra("ActionItem", actionItem);
        // startActivityForResult returns at once, so the dialog is dismissed right after the
        // launch and not when the editor finishes.
        WeShopReceiverAddressDetailView.getActivity(this.view).startActivityForResult(intent, 60234);
        WeShopReceiverAddressDetailView.getProgressDialog(this.view).dismiss();
    }
}
