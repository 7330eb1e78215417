package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopAroundView;

public final class SearchBoxFocusListener implements View.OnClickListener {

	private WeShopAroundView listView;

	public SearchBoxFocusListener(WeShopAroundView listView) {
		this.listView = listView;
	}

	@Override
	public final void onClick(View v) {
		// A tap turns the cursor on, clears the hint and removes the search icon with GONE,
		// freeing its space.
		WeShopAroundView.getSearchBox(this.listView).setCursorVisible(true);
		WeShopAroundView.getSearchBox(this.listView).setHint(null);
		WeShopAroundView.getSearchIcon(this.listView).setVisibility(View.GONE);
	}
}
