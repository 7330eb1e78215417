/*
 * Shows the city_list_error string in the add-address view when the city list loaded but needed no
 * picker. It reaches the view through three owners: poster, loader and click listener.
 */
package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopReceiverAddressAddView;

final class CityListErrorToast implements Runnable {
    private CityListErrorPoster owner;

    CityListErrorToast(CityListErrorPoster owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WeShopReceiverAddressAddView.showMessage(owner.owner.owner.view, WeShopReceiverAddressAddView.getActivity(owner.owner.owner.view), owner.owner.owner.view.getResources().getString(R.string.city_list_error));
    }
}
