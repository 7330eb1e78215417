/*
 * Menu row handler that closes or opens the menu and returns to the main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import kjt.client3581585.main;

final class HomeClickListener implements View.OnClickListener {
	private MenuAdapter adapter;

	HomeClickListener(MenuAdapter adapter) { this.adapter = adapter; }

	@Override
	public final void onClick(View paramView) {
		adapter.menuBar.toggleMenu();
		Intent localIntent = new Intent(adapter.activity, main.class);
		// CLEAR_TOP with SINGLE_TOP brings an existing main activity forward and finishes the
		// activities above it, instead of stacking a new copy.
		localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.activity.startActivity(localIntent);
	}
}
