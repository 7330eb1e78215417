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

        // Order matters: the city is stored before the button shows its name and before the load thread
        // runs. The list is cleared and the page set to 1 first.
        WeShopAroundView.setCity(this.listView, (CityItem) WeShopAroundView.getCities(this.listView).get(position));
        WeShopAroundView.getCityDialog().dismiss();
        WeShopAroundView.setPage(this.listView, 1);
        WeShopAroundView.getShops(this.listView).clear();
        WeShopAroundView.getCityButton(this.listView).setText(WeShopAroundView.getCity(this.listView).name);
        new Thread(WeShopAroundView.getLoadTask(this.listView)).start();
    }
}
