/*
 * Click handler that asks the activity to select the index fixed at construction, passing true as
 * selectPosition's second argument.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.BaseActivity;

public final class PositionClickListener
	implements android.view.View.OnClickListener {

	@Override
	public final void onClick(View view) {
		activity.selectPosition(position, true);
	}

	public PositionClickListener(BaseActivity baseactivity, int i) {
		super();
		activity = baseactivity;
		position = i;
	}

	private BaseActivity activity;
	private int position;
}
