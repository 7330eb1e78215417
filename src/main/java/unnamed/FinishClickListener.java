/*
 * Click handler that finishes the activity given to its constructor, closing that screen when the
 * view is clicked.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.BaseActivity;

public final class FinishClickListener
	implements android.view.View.OnClickListener {

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

	public FinishClickListener(BaseActivity baseactivity) {
		super();
		activity = baseactivity;
	}

	private BaseActivity activity;
}
