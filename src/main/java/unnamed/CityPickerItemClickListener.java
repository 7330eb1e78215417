package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.view.WeShopAroundView;

public final class CityPickerItemClickListener implements AdapterView.OnItemClickListener {

    private WeShopAroundView listView;

    public CityPickerItemClickListener(WeShopAroundView listView) {
        this.listView = listView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Order matters: the city is stored before t reads p's name and before the load thread
        // runs. The list is cleared and 1 passed to b first.
        WeShopAroundView.a(this.listView, (CityItem) WeShopAroundView.s(this.listView).get(position));
        WeShopAroundView.a().dismiss();
        WeShopAroundView.b(this.listView, 1);
        WeShopAroundView.k(this.listView).clear();
        WeShopAroundView.t(this.listView).setText(WeShopAroundView.p(this.listView).name);
        new Thread(WeShopAroundView.i(this.listView)).start();
    }
}
