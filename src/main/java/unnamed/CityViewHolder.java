package unnamed;

import android.widget.TextView;

import kjt.client3581585.view.WeShopAroundView;

public final class CityViewHolder {

	TextView nameView;

	/**
	 * nameView is set by CityListAdapter2; the argument is not stored.
	 */
	public CityViewHolder(WeShopAroundView listView) {

	}
}
