/*
 * Shows the load result's action group as an action dialog on the person detail view; the loader
 * posts it when the result isn't successful.
 */
package unnamed;

import kjt.client3581585.view.PersonDetailPageView;

final class PersonDetailSuccessRunnable implements Runnable {
	
	private PersonDetailLoadRunnable runner;
	private ActionItemGroup result;
	
	PersonDetailSuccessRunnable(PersonDetailLoadRunnable runner, ActionItemGroup result) {
		this.runner = runner;
		this.result = result;
	}
	
	@Override
	public final void run() {
		this.runner.view.showActionDialog(PersonDetailPageView.getActivity(this.runner.view), this.result);
	}
}
