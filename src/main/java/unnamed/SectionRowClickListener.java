/*
 * Forwards every tap to the given RefreshListener's onRefresh, ignoring which view was tapped;
 * nothing is selected here.
 */
package unnamed;

import android.view.View;

/**
 * A tap on a row of a form's result selects the row's entry.
 */
public final class SectionRowClickListener implements View.OnClickListener {
	private RefreshListener listener;

	public SectionRowClickListener(RefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(View view) {
		listener.onRefresh();
	}
}
