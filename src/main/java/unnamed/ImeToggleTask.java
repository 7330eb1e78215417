/*
 * TimerTask that toggles the soft keyboard through the shop home view's activity. toggleSoftInput
 * shows the keyboard when hidden and hides it when shown. When scheduled, it runs on the Timer's
 * thread.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

import kjt.client3581585.view.WeShopShopHomeView;

public final class ImeToggleTask extends TimerTask
{

	public ImeToggleTask(WeShopShopHomeView shopHomeView)
	{
		this.view = shopHomeView;
	}

	@Override
	public final void run()
	{
		((InputMethodManager)WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	private WeShopShopHomeView view;
}
