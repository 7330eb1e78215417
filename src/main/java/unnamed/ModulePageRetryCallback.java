/*
 * Load listener whose reload callback reloads the module page view it was built with.
 */
package unnamed;

import kjt.client3581585.view.ModulePageView;

public final class ModulePageRetryCallback implements LoadListener {

	private ModulePageView view;

	public ModulePageRetryCallback(ModulePageView view) {
		this.view = view;
	}

	@Override
	public final void onReload() {
		ModulePageView.reload(view);
	}

}
