/*
 * Handles taps in main's primary list. Each position maps to one of the data groups, and the
 * group's items decide what is dispatched.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kjt.client3581585.main;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
	private main activity;

	public ListItemClickListener(main mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Clicks from the secondary list, and positions with no matching group, are ignored.
		if (parent != main.getSecondaryList(activity) && main.getData(activity).groups.size() > position) {
			// A group with several items dispatches its first item with a SelectDialogListener
			// carrying the whole group. A group of one dispatches that item directly, and an empty
			// group does nothing.
			if (((ItemGroup) main.getData(activity).groups.get(position)).items.size() > 1) {
				SelectDialogListener listener = new SelectDialogListener(true, (ItemGroup) main.getData(activity).groups.get(position), null);
				ActionDispatcher.dispatch(activity, (ActionItem) ((ItemGroup) main.getData(activity).groups.get(position)).items.get(0), listener);
			} else if (((ItemGroup) main.getData(activity).groups.get(position)).items.size() == 1) {
				ActionDispatcher.dispatch(activity, (ActionItem) ((ItemGroup) main.getData(activity).groups.get(position)).items.get(0), null);
			}
		}
	}
}
