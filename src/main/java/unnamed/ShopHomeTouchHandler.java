/*
 * Touch listener for the shop home view that forwards every touch to the activity's handleTouch.
 * Only when the search field holds nothing but whitespace does it also shrink the field to its
 * content width, make it unfocusable, mark search inactive and hide the soft keyboard. A field
 * with typed text keeps its width, focus and keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopHomeTouchHandler implements TouchEventListener
{
	public ShopHomeTouchHandler(WeShopShopHomeView shopHomeView)
	{
		this.view = shopHomeView;
	}

	@Override
	public final void onTouchEvent(MotionEvent event)
	{
		WeShopShopHomeView.getActivity(this.view).handleTouch();
		if ("".equals(WeShopShopHomeView.getSearchEdit(this.view).getText().toString().trim()))
		{
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchEdit(this.view).getLayoutParams();
			// The existing params object is edited in place and set again, so the layout picks up
			// the new width.
			layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(layoutParams);
			WeShopShopHomeView.getSearchEdit(this.view).setFocusable(false);
			WeShopShopHomeView.setSearchActive(this.view, false);
			((InputMethodManager)WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchEdit(this.view).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private WeShopShopHomeView view;
}
