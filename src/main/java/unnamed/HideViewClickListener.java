/*
 * Click handler that hides the activity's overlay by setting it to GONE when the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.BaseActivity;

public final class HideViewClickListener
	implements android.view.View.OnClickListener {

	@Override
	public final void onClick(View view) {
		activity.overlay.setVisibility(View.GONE);
	}

	public HideViewClickListener(BaseActivity baseactivity) {
		super();
		activity = baseactivity;
	}

	private BaseActivity activity;
}
