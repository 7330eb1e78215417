/*
 * Turns a tap on the shop list into a detail load. It builds an ActionItem with type 281 and
 * starts an AroundShopDetailLoadTask with the view's activity and the tapped shop's id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.view.WeShopAroundView;

public final class AroundShopItemClickListener implements AdapterView.OnItemClickListener {

    private WeShopAroundView listView;

    public AroundShopItemClickListener(WeShopAroundView listView) {
        this.listView = listView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A new ActionItem is made for each tap, so no state carries over between taps; a position
        // outside the shops list throws.
        ActionItem actionItem = new ActionItem();
        // position indexes the list of shops directly, so the list shown and that list must stay in
        // step. The entry's id selects the shop to load.
        actionItem.type = 281;

        // opens the detail page of the selected shop in a background task
        new AroundShopDetailLoadTask(WeShopAroundView.getActivity(this.listView), actionItem, 1,
                ((ShopInfo) WeShopAroundView.getShops(this.listView).get(position)).id, null, null, null).execute();
    }
}
