/*
 * On every touch, tells the activity about it and collapses the category panel. An empty search
 * box is folded back to its content width, made unfocusable, marked inactive, and the keyboard is
 * hidden. This undoes what ShopSearchClick does when it unfolds the box.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import kjt.client3581585.view.WeShopShopHomeView;

/**
 * Any touch on the page collapses the category panel and closes an empty search box.
 */
public final class ShopHomeListTouchListener implements View.OnTouchListener
{
	public ShopHomeListTouchListener(WeShopShopHomeView shopHomeView)
	{
		this.view = shopHomeView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		WeShopShopHomeView.getActivity(this.view).handleTouch();
		WeShopShopHomeView.getCategoryPanel(this.view).collapse();
		// Only blank or whitespace-only search text resets the box, so typed keywords stay open.
		if ("".equals(WeShopShopHomeView.getSearchEdit(this.view).getText().toString().trim()))
		{
			// The cast requires the search box's parent to be a RelativeLayout.
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchEdit(this.view).getLayoutParams();
			layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(layoutParams);
			// With the box unfocusable and marked inactive, the next tap goes to ShopSearchClick,
			// which unfolds the box again.
			WeShopShopHomeView.getSearchEdit(this.view).setFocusable(false);
			WeShopShopHomeView.setSearchActive(this.view, false);
			((InputMethodManager)WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchEdit(this.view).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// Returning false leaves the touch unconsumed, so other handlers still receive it.
		return false;
	}

	private WeShopShopHomeView view;
}
