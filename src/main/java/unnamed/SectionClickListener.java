/*
 * Runs the action of a single section item when its view is clicked, choosing the same way as
 * ItemClickListener: the first isDefault action, or else the first one. Several actions dispatch
 * with a SelectDialogListener built from the item, one action dispatches alone, and none does
 * nothing.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.component.ModulePageLayout;

/**
 * 单板块 - 点击
 */
public final class SectionClickListener implements View.OnClickListener {
	
	public SectionClickListener(ModulePageLayout pageLayout, ModuleGroup mItem) {
		this.layout = pageLayout;
		this.item = mItem;
	}
	
	@Override
	public final void onClick(View v) {
		if (item.actions == null || item.actions.size() <= 0)
			return;
		ActionItem action = (ActionItem) item.actions.get(0);
		for (int i = 0; i < item.actions.size(); i++) {
			if (((ActionItem) item.actions.get(i)).isDefault) {
				action = (ActionItem) item.actions.get(i);
				break;
			}
		}
		if (item.actions.size() > 1) {
			SelectDialogListener listener = new SelectDialogListener(true, null, item);
			ActionDispatcher.dispatch(ModulePageLayout.getActivity(layout), action, listener);
		} else if (item.actions.size() == 1) {
			if (action == null) {
				return;
			}
			ActionDispatcher.dispatch(ModulePageLayout.getActivity(layout), action, null);
		}
	}

	private ModuleGroup item;
	private ModulePageLayout layout;
	
}
