/*
 * On reload, starts loading the person detail view again with the view's own activity.
 */
package unnamed;

import kjt.client3581585.view.PersonDetailPageView;

public final class PersonDetailReloadCallback implements LoadListener {
	
	private PersonDetailPageView view;
	
	public PersonDetailReloadCallback(PersonDetailPageView view) {
		this.view = view;
	}
	@Override
	public final void onReload() {
		PersonDetailPageView.startLoading(this.view, PersonDetailPageView.getActivity(this.view));
	}

}
