package unnamed;

import android.app.Activity;
import android.content.Intent;

import kjt.client3581585.view.ActionView;

public final class ActivityResultListener implements ActivityResultCallback {
	private ActionView actionView;

	public ActivityResultListener(ActionView actionView) {
		this.actionView = actionView;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are dropped.
		if (resultCode == Activity.RESULT_OK) {
			// Keep the result for later unless one is already pending, in which case handle it now
			if (!ActionView.hasPendingResult(this.actionView)) {
				ActionView.setPendingRequestCode(this.actionView, requestCode);
				ActionView.setPendingResultCode(this.actionView, resultCode);
				ActionView.setPendingData(this.actionView, data);
				ActionView.setHasPendingResult(this.actionView, true);
			}
			else {
				// The flag is cleared before handling; the view sets it again once it has taken
				// the result.
				ActionView.setHasPendingResult(this.actionView, false);
				this.actionView.handleActivityResult(requestCode, resultCode, data);
			}
		}
	}
}
