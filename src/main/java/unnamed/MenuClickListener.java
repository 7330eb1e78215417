/*
 * Button handler that toggles a BaseMenuBar's menu between shown and hidden on each click.
 */
package unnamed;

import android.view.View;

import kjt.client3581585.view.BaseMenuBar;

public final class MenuClickListener implements View.OnClickListener {
	private BaseMenuBar menuBar;

	public MenuClickListener(BaseMenuBar faceActivity) {
		menuBar = faceActivity;
	}
	@Override
	public final void onClick(View view) {
		menuBar.toggleMenu();
	}
}
