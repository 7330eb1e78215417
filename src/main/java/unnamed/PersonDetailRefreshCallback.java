/*
 * On refresh, hands the view's current detail data to its activity's updateResult without loading
 * anything new.
 */
package unnamed;

import kjt.client3581585.view.PersonDetailPageView;

public final class PersonDetailRefreshCallback implements RefreshListener {

	private PersonDetailPageView view;
	
	public PersonDetailRefreshCallback(PersonDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onRefresh() {
		PersonDetailPageView.getActivity(this.view).updateResult(PersonDetailPageView.getDetailData(this.view));
	}

}
