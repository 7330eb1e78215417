/*
 * Click handler that shows the panel held by the given activity each time the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.BaseActivity;

public final class ActionClickListener
	implements android.view.View.OnClickListener {

	private BaseActivity activity;

	@Override
	public final void onClick(View view) {
		activity.panel.show();
	}

	public ActionClickListener(BaseActivity baseactivity) {
		super();
		activity = baseactivity;
	}
}
