/*
 * Background task that loads the level-1 city list and branches on the result. A failed status
 * posts CityListApplier with the server message. A success that needs a picker launches
 * BaseActivity with the list, level 0 and ActionItem type 200005 under request code 60234, which
 * CityPickerResultListener checks. Any other success posts CityListErrorPoster. The view's
 * progress dialog is dismissed on every path, including an exception.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import kjt.client3581585.BaseActivity;
import kjt.client3581585.view.WeShopReceiverAddressAddView;

final class CityListLoader implements Runnable {
    final ReceiverAddressAddClickListener owner;

    CityListLoader(ReceiverAddressAddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            CityListResponse cityListResult = ImageUtils.loadCityList(WeShopReceiverAddressAddView.getActivity(owner.view), 1);
            if (!cityListResult.status.success) {
                WeShopReceiverAddressAddView.getHandler(owner.view).post(new CityListApplier(this, cityListResult));
            } else if (cityListResult.needsCityPicker) {
                Intent intent = new Intent(WeShopReceiverAddressAddView.getActivity(owner.view), BaseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cityListInfo", cityListResult);
                bundle.putInt("level", 0);
                intent.putExtras(bundle);
                ActionItem actionItem = new ActionItem();
                actionItem.type = 200005;
                intent.putExtra("ActionItem", actionItem);
                WeShopReceiverAddressAddView.getActivity(owner.view).startActivityForResult(intent, 60234);
            } else {
                // A successful load without needsCityPicker is handled as an error.
                WeShopReceiverAddressAddView.getHandler(owner.view).post(new CityListErrorPoster(this));
            }
            owner.view.progressDialog.dismiss();
        } catch (Exception e) {
            owner.view.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
