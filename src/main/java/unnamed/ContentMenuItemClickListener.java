/*
 * Closes the options menu of the content view's context when a menu item is clicked.
 */
package unnamed;

import android.view.MenuItem;

import kjt.client3581585.view.ContentShowView;

public final class ContentMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
	
	private ContentShowView view;
	
	public ContentMenuItemClickListener(ContentShowView view) {
		this.view = view;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		this.view.context.closeOptionsMenu();
		// Returning false leaves the click unconsumed for further handling.
		return false;
	}

}
