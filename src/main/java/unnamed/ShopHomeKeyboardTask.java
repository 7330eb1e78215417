/*
 * Scheduled on a Timer; when it runs, it flips the keyboard through the input method manager with
 * no show flags and HIDE_NOT_ALWAYS as the hide flag. The service comes from the shop-home view's
 * activity.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

import kjt.client3581585.view.WeShopShopHomeView;

/**
 * Timer task that toggles the soft keyboard.
 */
public final class ShopHomeKeyboardTask extends TimerTask
{
  private WeShopShopHomeView view;

  public ShopHomeKeyboardTask(WeShopShopHomeView homeView)
  {
    this.view = homeView;
  }

  public final void run()
  {
    ((InputMethodManager)WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
