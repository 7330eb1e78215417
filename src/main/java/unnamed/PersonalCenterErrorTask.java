/*
 * Runnable for a failed home-page list load: it hides the center view's progress view and shows a
 * short load_data_failed toast. Both steps touch views, so it must run on the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopPersonalCenterView;

/**
 * A home page's list could not be loaded: the progress goes and the failure is told.
 */
final class PersonalCenterErrorTask implements Runnable {
	private PersonalCenterFetchTask task;

	PersonalCenterErrorTask(PersonalCenterFetchTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		WeShopPersonalCenterView.getProgressView(task.centerView).setVisibility(View.GONE);
		Toast.makeText(WeShopPersonalCenterView.getActivity(task.centerView), R.string.load_data_failed, Toast.LENGTH_SHORT).show();
	}
}
