/*
 * Reacts to any touch on the view it is set on by hiding the activity's popup and the popup
 * layout. If the search box is blank, it is also shrunk to its content width and made unfocusable,
 * and the keyboard is hidden. The touch is never consumed.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopHomeTouchListener
  implements View.OnTouchListener
{
  private WeShopShopHomeView view;

  public ShopHomeTouchListener(WeShopShopHomeView homeView)
  {
    this.view = homeView;
  }

  public final boolean onTouch(View touchedView, MotionEvent event)
  {
    WeShopShopHomeView.getActivity(this.view).dismissPopup();
    WeShopShopHomeView.getPopupLayout(this.view).hide();
    // an empty search box collapses and hides the keyboard
    if ("".equals(WeShopShopHomeView.getSearchEdit(this.view).getText().toString().trim()))
    {
      // The text is trimmed before the test, so a box holding only spaces counts as blank and
      // collapses.
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchEdit(this.view).getLayoutParams();
      layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
      WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(layoutParams);
      WeShopShopHomeView.getSearchEdit(this.view).setFocusable(false);
      WeShopShopHomeView.setKeyboardShown(this.view, false);
      ((InputMethodManager)WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchEdit(this.view).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    // Returning false lets the touched view still handle the event itself.
    return false;
  }
}
