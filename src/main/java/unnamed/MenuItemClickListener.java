/*
 * toggleMenu runs before the dispatch, and the item is passed to ActionDispatcher with the
 * adapter's activity and no extra group.
 */
package unnamed;

import android.view.View;

/**
 * Closes the side menu and opens the item's action.
 */
final class MenuItemClickListener implements View.OnClickListener {
	private MenuAdapter adapter;
	private ActionItem item;

	MenuItemClickListener(MenuAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		adapter.menuBar.toggleMenu();
		ActionDispatcher.dispatch(adapter.activity, item, null);
	}
}
