/*
 * Posts CityListErrorToast to the add-address view's handler. CityListLoader posts this runnable
 * itself, so the message waits for a second pass through the queue.
 */
package unnamed;

import kjt.client3581585.view.WeShopReceiverAddressAddView;

final class CityListErrorPoster implements Runnable {
    final CityListLoader owner;

    CityListErrorPoster(CityListLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WeShopReceiverAddressAddView.getHandler(owner.owner.view).post(new CityListErrorToast(this));
    }
}
