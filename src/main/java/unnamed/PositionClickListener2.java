/*
 * Click handler bound to one index: each click calls the activity's selectPosition with that index
 * and true.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.BaseActivity;

public final class PositionClickListener2
	implements android.view.View.OnClickListener {

	@Override
	public final void onClick(View view) {
		activity.selectPosition(position, true);
	}

	public PositionClickListener2(BaseActivity baseactivity, int i) {
		super();
		activity = baseactivity;
		position = i;
	}

	private BaseActivity activity;
	private int position;
}
