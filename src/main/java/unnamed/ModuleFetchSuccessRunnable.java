/*
 * Shows the fetch result's action group as an action dialog on the module page;
 * ModuleFetchRunnable posts it when the result isn't successful.
 */
package unnamed;

import kjt.client3581585.view.ModulePageView;

final class ModuleFetchSuccessRunnable implements Runnable {
	
	private ModuleFetchRunnable runner;
	private ActionItemGroup result;
	
	ModuleFetchSuccessRunnable(ModuleFetchRunnable runner, ActionItemGroup result) {
		this.runner = runner;
		this.result = result;
	}

	@Override
	public final void run() {
		runner.view.showActionDialog(ModulePageView.getActivity(runner.view), result);
	}
}
