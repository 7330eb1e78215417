/*
 * Collapses the category panel on every tap, whatever view was tapped.
 */
package unnamed;

import android.view.View;

/**
 * A tap on the close area beside the open category list collapses it.
 */
final class ToggleButtonClick implements View.OnClickListener {
	private ShopCategoryPanel panel;

	ToggleButtonClick(ShopCategoryPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		this.panel.collapse();
	}
}
