/*
 * Answers a refresh request on the module page by marking the refresh complete, without fetching
 * anything.
 */
package unnamed;

import kjt.client3581585.view.ModulePageView;

public final class ModulePageRefreshCallback implements RefreshListener {
	
	private ModulePageView view;

	public ModulePageRefreshCallback(ModulePageView view) {
		this.view = view;
	}
	
	@Override
	public final void onRefresh() {
		ModulePageView.refreshComplete(view);
	}

}
