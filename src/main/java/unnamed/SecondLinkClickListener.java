/*
 * On click, dispatches the action of the second ItemLink in the page detail's links list, so that
 * list needs at least two elements, or get(1) throws.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopDetailPageView;

public final class SecondLinkClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public SecondLinkClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.dispatch(WeShopDetailPageView.getActivity(this.view), ((ItemLink)WeShopDetailPageView.getDetail(this.view).links.get(1)).action, null);
	}
}
