/*
 * Asks the load task's grid view to show a choice dialog for the given action group, using the
 * grid's activity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import kjt.client3581585.view.CListGridImgTxtView;

final class LoadSuccessRunnable implements Runnable {

	public void run() {
		grid.grid.showChoiceDialog(CListGridImgTxtView.getActivity(grid.grid), actionitemgroup);
		ArrayList arraylist = new ArrayList();
		HashMap hashmap = new HashMap();
		hashmap.put("text", text);
		arraylist.add(hashmap);
	}

	LoadSuccessRunnable(GridImgTxtLoadTask task,
			ActionItemGroup actionitemgroup1, String s) {
		grid = task;
		actionitemgroup = actionitemgroup1;
		text = s;
	}

	private GridImgTxtLoadTask grid;

	private ActionItemGroup actionitemgroup;

	private String text;
}
