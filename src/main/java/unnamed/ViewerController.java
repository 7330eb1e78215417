/*
 * Holds one menu view. handleClick turns it to GONE only when it is VISIBLE, so GONE or INVISIBLE
 * both become VISIBLE. handleTouch always hides it.
 */
package unnamed;

import android.view.View;

/**
 * Shows and hides the image viewer's menu: its button toggles it, a touch on the image hides it.
 */
public final class ViewerController {
	private View menu;

	public ViewerController(View menu) {
		this.menu = menu;
	}

	public void handleClick() {
		menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	public void handleTouch() {
		menu.setVisibility(View.GONE);
	}
}
