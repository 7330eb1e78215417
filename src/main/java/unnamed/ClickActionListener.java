/*
 * Menu row handler that runs the menu bar's action callback when one has been set.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.BaseMenuBar;

final class ClickActionListener implements View.OnClickListener {
	private MenuAdapter adapter;

	ClickActionListener(MenuAdapter paramMenuAdapter) {
		adapter = paramMenuAdapter;
	}

	@Override
	public final void onClick(View paramView) {
		// A menu bar without a callback turns this click into nothing.
		if (BaseMenuBar.getActionCallback(adapter.menuBar) != null) {
			BaseMenuBar.getActionCallback(adapter.menuBar).perform();
		}
	}
}
