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
		// A tap turns the cursor on, clears the hint and removes the view from c with GONE (8),
		// freeing its space.
		WeShopAroundView.b(this.listView).setCursorVisible(true);
		WeShopAroundView.b(this.listView).setHint(null);
		WeShopAroundView.c(this.listView).setVisibility(View.GONE);
	}
}
