package unnamed;

import android.widget.TextView;

import kjt.client3581585.view.WeShopAroundView;

public final class CityViewHolder {

	TextView nameView;

	/**
	 * nameView is set by AroundCityListAdapter; the argument is not stored.
	 */
	public CityViewHolder(WeShopAroundView listView) {

	}

	/** The holder of a row of the receiver form's city picker; nameView is set by CityListAdapter. */
	CityViewHolder(CityListAdapter adapter, byte unused) {
	}
}
