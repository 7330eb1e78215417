/*
 * Runs on the UI thread to show the status message of a failed city list load from CityListLoader
 * in the add-address view.
 */
package unnamed;

import kjt.client3581585.view.WeShopReceiverAddressAddView;

final class CityListApplier implements Runnable {
    private CityListLoader owner2;
    private CityListResponse cityListResult;

    CityListApplier(CityListLoader owner2, CityListResponse cityListResult) {
        this.owner2 = owner2;
        this.cityListResult = cityListResult;
    }

    @Override
    public final void run() {
        // The view is reached through the loader's owning click listener.
        WeShopReceiverAddressAddView.showMessage(owner2.owner.view, WeShopReceiverAddressAddView.getActivity(owner2.owner.view), cityListResult.status.message);
    }
}
