/*
 * On click, dispatches the action of the first ItemLink in the page detail's links list; that list
 * needs at least one element, or get(0) throws.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopDetailPageView;

public final class FirstLinkClickListener implements View.OnClickListener
{

	private WeShopDetailPageView view;

	public FirstLinkClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		ActionDispatcher.dispatch(WeShopDetailPageView.getActivity(this.view), ((ItemLink)WeShopDetailPageView.getDetail(this.view).links.get(0)).action, null);
	}
}
