/*
 * Closes the menu first. Only when the adapter's activity is a BaseActivity does it start
 * FavoriteAddTask with that activity's currentAction and the label; any other activity just gets
 * the menu closed.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.BaseActivity;

/**
 * Closes the side menu and adds the screen it is on to the user's favourites, under the menu's
 * label.
 */
final class MenuFavoriteClickListener implements View.OnClickListener {
	private MenuAdapter adapter;

	MenuFavoriteClickListener(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		adapter.menuBar.toggleMenu();
		if (adapter.activity instanceof BaseActivity) {
			new FavoriteAddTask(adapter.activity, ((BaseActivity) adapter.activity).currentAction, adapter.label).execute();
		}
	}
}
