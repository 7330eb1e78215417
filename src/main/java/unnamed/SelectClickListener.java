/*
 * Click handler that opens a section's first item through ActionView.openItem with the current
 * response's params.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.ActionView;

public final class SelectClickListener implements View.OnClickListener {
	private ActionView view;
	private Section section;

	public SelectClickListener(ActionView view, Section section) {
		this.view = view;
		this.section = section;
	}

	@Override
	public final void onClick(View view) {
		// This expects the section to hold at least one item; get(0) on an empty list throws.
		ActionView.openItem(this.view, ActionView.getActivity(this.view), (ActionItem) section.items.get(0), ActionView.getResponse(this.view).params);
	}
}
