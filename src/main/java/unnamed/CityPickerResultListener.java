/*
 * Takes the picker's answer for request 60234 with result code 10000 and stores the returned
 * preCity list on the add-address view. For each level it copies the name to that level's text
 * field and the code to the receiver info. Levels are filled in the order province, city,
 * district, and each only if the list is long enough.
 */
package unnamed;

import android.content.Intent;

import kjt.client3581585.view.WeShopReceiverAddressAddView;

public final class CityPickerResultListener implements ActivityResultCallback {
    private WeShopReceiverAddressAddView view;

    public CityPickerResultListener(WeShopReceiverAddressAddView view) {
        this.view = view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code is ignored and leaves every field as it was.
        if (requestCode == 60234 && resultCode == 10000) {
            WeShopReceiverAddressAddView.setCityList(this.view, data.getParcelableArrayListExtra("preCity"));
            if (WeShopReceiverAddressAddView.getCityList(this.view) != null && WeShopReceiverAddressAddView.getCityList(this.view).size() > 0) {
                WeShopReceiverAddressAddView.getProvinceText(this.view).setText(((CityItem) WeShopReceiverAddressAddView.getCityList(this.view).get(0)).name);
                WeShopReceiverAddressAddView.getReceiverInfo(this.view).province = ((CityItem) WeShopReceiverAddressAddView.getCityList(this.view).get(0)).code;
                // For example, a two-item list sets province and city but leaves the district text
                // and code as they were. If that code is still 0, ReceiverSaveClickListener
                // refuses to save.
                if (WeShopReceiverAddressAddView.getCityList(this.view).size() > 1) {
                    WeShopReceiverAddressAddView.getCityText(this.view).setText(((CityItem) WeShopReceiverAddressAddView.getCityList(this.view).get(1)).name);
                    WeShopReceiverAddressAddView.getReceiverInfo(this.view).city = ((CityItem) WeShopReceiverAddressAddView.getCityList(this.view).get(1)).code;
                    if (WeShopReceiverAddressAddView.getCityList(this.view).size() > 2) {
                        WeShopReceiverAddressAddView.getDistrictText(this.view).setText(((CityItem) WeShopReceiverAddressAddView.getCityList(this.view).get(2)).name);
                        WeShopReceiverAddressAddView.getReceiverInfo(this.view).district = ((CityItem) WeShopReceiverAddressAddView.getCityList(this.view).get(2)).code;
                    }
                }
            }
        }
    }
}
