/*
 * Hands a menu to a ContentShowView and reloads it, passing true only when the view's OrgURL is
 * non-empty.
 */
package unnamed;

import android.view.Menu;

import kjt.client3581585.view.ContentShowView;

public class ContentMenuUpdater {

	public final ContentShowView view;

	public void applyMenu(Menu menu) {
		view.mMenu = menu;
		view.reloadMenu(!view.OrgURL.equals(""));
	}

	public ContentMenuUpdater(ContentShowView view) {
		super();
		this.view = view;
	}
}
