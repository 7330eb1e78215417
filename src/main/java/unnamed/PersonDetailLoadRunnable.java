/*
 * Loads person detail data on a background thread unless a load is already in progress, using the
 * id, type and parameter of the view's action item. A successful result is shown in the view and
 * the progress dialog dismissed; an unsuccessful one posts its action group for an action dialog;
 * an exception posts an error dialog.
 */
package unnamed;

import kjt.client3581585.view.PersonDetailPageView;

public final class PersonDetailLoadRunnable implements Runnable {

	final PersonDetailPageView view;

	public PersonDetailLoadRunnable(PersonDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		if (!PersonDetailPageView.isLoading(this.view)) {
			// Set before the request so an overlapping run skips the load at the guard above.
			PersonDetailPageView.setLoading(this.view, true);
			ImageUtils.log("AppDebug", "StartLoadingHtml");
			try {
				PersonDetailPageView.setDetailData(this.view, ImageUtils.loadPersonDetail(PersonDetailPageView.getActivity(this.view),
						PersonDetailPageView.getActionItem(this.view).actionId,
						PersonDetailPageView.getActionItem(this.view).type, "",
						PersonDetailPageView.getActionItem(this.view).actionParam, 1, 0, "", "", 200,
						PersonDetailPageView.getActionItem(this.view), true));
				ImageUtils.log("AppDebug", "EndLoadingHtml");
				if (!PersonDetailPageView.getDetailData(this.view).result.success) {
					ActionItemGroup actionGroup = PersonDetailPageView.getDetailData(this.view).result;
					PersonDetailPageView.getUiHandler(this.view).post(new PersonDetailSuccessRunnable(this, actionGroup));
				} else {
					PersonDetailPageView.showDetail(this.view, PersonDetailPageView.getActivity(this.view), PersonDetailPageView.getDetailData(this.view).page.content);
					PersonDetailPageView.setLoading(this.view, false);
					PersonDetailPageView.getProgressDialog(this.view).dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Cleared before the error dialog is posted, so a later run of this runnable can
				// load again.
				PersonDetailPageView.setLoading(this.view, false);
				PersonDetailPageView.getProgressDialog(this.view).dismiss();
				PersonDetailPageView.getUiHandler(this.view).post(new PersonDetailErrorDialogRunnable(this, e));
			}
		}
	}
}
