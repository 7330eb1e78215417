/*
 * Click listener that reaches both the menu bar and the activity through its menu adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.OptionListActivity;

/**
 * Closes the side menu and opens the option list, as the home list's last row does.
 */
final class NextAccountClickListener implements View.OnClickListener {
	private MenuAdapter adapter;

	NextAccountClickListener(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// The menu is toggled before the new screen starts.
		adapter.menuBar.toggleMenu();
		Intent intent = new Intent(adapter.activity, OptionListActivity.class);
		// The option list is opened with isExtends set to true.
		intent.putExtra("isExtends", true);
		adapter.activity.startActivity(intent);
	}
}
