/*
 * On click, dispatches the detail item's consult action through ActionDispatcher, but only when
 * DensityUtil.checkLogin returns true for the page's activity.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopDetailPageView;

public final class ConsultClickListener implements View.OnClickListener {
	
	private WeShopDetailPageView view;

	public ConsultClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v)
	{
		// The action is read from the page at click time, not when the listener was built.
		if (DensityUtil.checkLogin(WeShopDetailPageView.getActivity(this.view)))
			ActionDispatcher.dispatch(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getDetail(this.view).item.consultAction, null);
	}
}
