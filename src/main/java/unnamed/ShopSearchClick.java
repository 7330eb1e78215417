/*
 * Routes taps on the shop home page. A tap on the category button toggles the panel and stops
 * there. A tap on any other view unfolds the search box if it is folded, then opens the keyboard
 * after a delay.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.Timer;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopShopHomeView;

/**
 * The category button opens the category panel; a tap on the folded search box unfolds it to the
 * full width and brings up the keyboard.
 */
public final class ShopSearchClick implements View.OnClickListener {
	private WeShopShopHomeView view;

	public ShopSearchClick(WeShopShopHomeView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.shop_category_button) {
			this.view.toggleCategories();
			return;
		}
		// When search is already active, a tap does nothing, so repeated taps don't schedule more
		// keyboard tasks.
		if (!WeShopShopHomeView.isSearchActive(this.view)) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) WeShopShopHomeView.getSearchEdit(this.view).getLayoutParams();
			// The params object is changed here, and the new width is applied through
			// ShopHomeLayoutRunnable posted on the view's handler.
			layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
			WeShopShopHomeView.getHandler(this.view).post(new ShopHomeLayoutRunnable(this.view, layoutParams));
			WeShopShopHomeView.getSearchEdit(this.view).setFocusable(true);
			// Focus is enabled before requestFocus, because a view that cannot take focus refuses
			// the request.
			WeShopShopHomeView.getSearchEdit(this.view).setFocusableInTouchMode(true);
			WeShopShopHomeView.getSearchEdit(this.view).requestFocus();
			WeShopShopHomeView.setSearchActive(this.view, true);
			WeShopShopHomeView.setKeyboardShown(this.view, true);
			// The keyboard task runs on the Timer's own thread 300 ms later, after the posted
			// layout change has had time to run. Each tap that unfolds the box creates a new
			// Timer.
			new Timer().schedule(new ShopHomeKeyboardTask(this.view), 300L);
		}
	}
}
