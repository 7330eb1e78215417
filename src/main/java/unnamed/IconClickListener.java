/*
 * Banner click handler that opens the first item of an IconLoadTask and then stops and hides the
 * banner.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.main;

final class IconClickListener implements View.OnClickListener {
	private IconLoadTask task;

	IconClickListener(IconLoadTask loadTask) {
		task = loadTask;
	}

	@Override
	public final void onClick(View view) {
		// An empty item list makes the click do nothing.
		if (task.items.size() > 0) {
			ActionDispatcher.dispatch(task.activity, (ActionItem) task.items.get(0), null);
			// Removing the banner runnable from main's handler stops any further banner updates
			// before the view is hidden.
			main.getHandler().removeCallbacks(main.getBannerRunnable(task.activity));
			main.getBannerView(task.activity).setVisibility(View.GONE);
		}
	}
}
