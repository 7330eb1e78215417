/*
 * Refresh hook that replays a section's stored action through the ActionView's activity each time
 * a refresh is signalled.
 */
package unnamed;

import kjt.client3581585.view.ActionView;

public final class ActionCallbackImpl implements RefreshListener {
	private ActionView view;
	private Section section;

	public ActionCallbackImpl(ActionView view, Section section) {
		this.view = view;
		this.section = section;
	}

	@Override
	public final void onRefresh() {
		// Sections without an action ignore the refresh.
		if(section.action != null) {
			ActionView.getActivity(view).perform(section.action, null);
		}
	}
}
