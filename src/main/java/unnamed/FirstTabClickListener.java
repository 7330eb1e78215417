/*
 * Switches the detail page to tab 1 on click; SecondTabClickListener selects tab 2 in the same
 * way.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopDetailPageView;

public final class FirstTabClickListener implements View.OnClickListener {
	
	private WeShopDetailPageView view;

	public FirstTabClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.setTab(1);
	}
}
