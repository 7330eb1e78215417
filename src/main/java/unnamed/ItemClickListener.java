/*
 * Runs the action of a clicked grid or list item: the first action flagged isDefault, or else the
 * first in the list. When an item has several actions, a SelectDialogListener built from the item
 * is also passed to ActionDispatcher. A single action is dispatched alone, and an item with no
 * actions does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import kjt.client3581585.component.ModulePageLayout;

/**
 * 项点击
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
	
	public ItemClickListener(ModulePageLayout layout, ArrayList<ModuleGroup> datas) {
		this.layout = layout;
		this.items = datas;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (items.get(position).actions == null || items.get(position).actions.size() <= 0) return;
		ActionItem action = (ActionItem) items.get(position).actions.get(0);
		for (int i = 0; i < items.get(position).actions.size(); i++) {
			if (((ActionItem) items.get(position).actions.get(i)).isDefault) {
				action = (ActionItem) items.get(position).actions.get(i);
				break;
			}
		}
		if (items.get(position).actions.size() > 1) {
			SelectDialogListener listener = new SelectDialogListener(
					true, null, items.get(position));
			ActionDispatcher.dispatch(ModulePageLayout.getActivity(layout), action, listener);
		} else if (items.get(position).actions.size() == 1) {
			if (action == null) {
				return;
			}
			ActionDispatcher.dispatch(ModulePageLayout.getActivity(layout), action, null);
		}
	}
	
	private ArrayList<ModuleGroup> items;
	private ModulePageLayout layout;
	
}
