/*
 * Validates the add-address form on click and starts ReceiverSaveTask on a new thread once every
 * check passes. Checks run in a fixed order: region codes, address, name, mobile, then post code.
 * The first failure shows a short toast and stops. Each field that passes is copied into the
 * shared receiver info before the next check, so a later failure still leaves the earlier fields
 * written.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopReceiverAddressAddView;

public final class ReceiverSaveClickListener implements View.OnClickListener {
    final WeShopReceiverAddressAddView view;

    public ReceiverSaveClickListener(WeShopReceiverAddressAddView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // A region code of 0 means that level was never picked; CityPickerResultListener sets
        // these codes.
        if (WeShopReceiverAddressAddView.getReceiverInfo(this.view).province == 0 || WeShopReceiverAddressAddView.getReceiverInfo(this.view).city == 0 || WeShopReceiverAddressAddView.getReceiverInfo(this.view).district == 0) {
            Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.view), R.string.address_region_empty, Toast.LENGTH_SHORT).show();
        } else if (WeShopReceiverAddressAddView.getAddressEdit(this.view).getText().length() == 0) {
            Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.view), R.string.address_detail_empty, Toast.LENGTH_SHORT).show();
        } else {
            WeShopReceiverAddressAddView.getReceiverInfo(this.view).address = WeShopReceiverAddressAddView.getAddressEdit(this.view).getText().toString();
            if (WeShopReceiverAddressAddView.getReceiverNameEdit(this.view).getText().length() == 0) {
                Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.view), R.string.receiver_name_empty, Toast.LENGTH_SHORT).show();
            } else {
                WeShopReceiverAddressAddView.getReceiverInfo(this.view).receiverName = WeShopReceiverAddressAddView.getReceiverNameEdit(this.view).getText().toString();
                if (WeShopReceiverAddressAddView.getMobileEdit(this.view).getText().length() == 0) {
                    Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.view), R.string.mobile_empty, Toast.LENGTH_SHORT).show();
                } else {
                    WeShopReceiverAddressAddView.getReceiverInfo(this.view).mobileNumber = WeShopReceiverAddressAddView.getMobileEdit(this.view).getText().toString();
                    if (WeShopReceiverAddressAddView.getPostCodeEdit(this.view).getText().length() == 0) {
                        Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.view), R.string.postcode_empty, Toast.LENGTH_SHORT).show();
                    } else {
                        WeShopReceiverAddressAddView.getReceiverInfo(this.view).postCode = WeShopReceiverAddressAddView.getPostCodeEdit(this.view).getText().toString();
                        // The area joins the three region texts and the address with single
                        // spaces. For example, province A, city B, district C and address "1 Road"
                        // give "A B C 1 Road".
                        WeShopReceiverAddressAddView.getReceiverInfo(this.view).area = WeShopReceiverAddressAddView.getProvinceText(this.view).getText() + " " + WeShopReceiverAddressAddView.getCityText(this.view).getText() + " " + WeShopReceiverAddressAddView.getDistrictText(this.view).getText() + " " + WeShopReceiverAddressAddView.getReceiverInfo(this.view).address;
                        WeShopReceiverAddressAddView.getReceiverInfo(this.view).isDefault = WeShopReceiverAddressAddView.getDefaultFlag(this.view);
                        // The dialog is shown before the thread starts, and ReceiverSaveTask
                        // dismisses it on each path.
                        this.view.progressDialog.show();
                        new Thread(new ReceiverSaveTask(this)).start();
                    }
                }
            }
        }
    }
}
