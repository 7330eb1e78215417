/*
 * Switches the detail page to tab 2 on click, mirroring FirstTabClickListener, which selects tab
 * 1.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopDetailPageView;

public final class SecondTabClickListener implements View.OnClickListener {
	
	private WeShopDetailPageView view;

	public SecondTabClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.setTab(2);
	}
}
