package unnamed;

import kjt.client3581585.view.PersonDetailPageView;

public final class PersonDetailRefreshCallback implements RefreshListener {

	private PersonDetailPageView view;
	
	public PersonDetailRefreshCallback(PersonDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onRefreshComplete() {
		// Once refreshing completes, the activity receives the view's current detail data.
		PersonDetailPageView.getActivity(this.view).refreshData(PersonDetailPageView.getDetailData(this.view));
	}

}
