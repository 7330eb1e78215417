/*
 * Forwards a click on the city button to the list view's static showCityPicker, passing the view
 * given at construction.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopAroundView;

/**
 * The city button of the nearby shops: offers the cities.
 */
public final class CityPickerClickListener implements View.OnClickListener {
	private WeShopAroundView listView;

	public CityPickerClickListener(WeShopAroundView listView) {
		this.listView = listView;
	}

	@Override
	public final void onClick(View v) {
		WeShopAroundView.showCityPicker(this.listView);
	}
}
