/*
 * Click listener for the detail page's more-comments control. It keeps only the page view, and
 * reads the activity and the detail through WeShopDetailPageView's static accessors at tap time.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.WeShopDetailPageView;

public final class MoreCommentsClickListener implements View.OnClickListener {
	
	private WeShopDetailPageView view;

	public MoreCommentsClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		// Dispatches the comment section's "more" action. commentSection must be non-null when
		// this is tapped.
		ActionDispatcher.dispatch(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getDetail(this.view).commentSection.moreAction, null);
	}
}
