/*
 * Starts a shop search when the keyboard's search action is pressed in the search box. It marks
 * the view as searching, hides the keyboard, restarts at page 0 and searches with the box's text
 * and the current sort type. It then clears the stored keyword and collapses the box.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.view.WeShopShopHomeView;

public final class ShopHomeSearchEditorListener
  implements TextView.OnEditorActionListener
{
  private WeShopShopHomeView view;

  public ShopHomeSearchEditorListener(WeShopShopHomeView homeView)
  {
    this.view = homeView;
  }

  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    // 3 is the IME search action
    if (actionId == 3)
    {
      WeShopShopHomeView.setSearching(this.view, true);
      WeShopShopHomeView.setKeyboardShown(this.view, false);
      ((InputMethodManager)WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getActivity(this.view).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      // Page index 0 makes the results start from the first page.
      WeShopShopHomeView.setPageIndex(this.view, 0);
      if (!WeShopShopHomeView.getSearchEdit(this.view).getText().equals(""))
        WeShopShopHomeView.setKeyword(this.view, WeShopShopHomeView.getSearchEdit(this.view).getText().toString());
      else
        WeShopShopHomeView.setKeyword(this.view, "");
      this.view.search(WeShopShopHomeView.getKeyword(this.view), "", WeShopShopHomeView.getSortType(this.view));
      // The keyword is cleared right after the call, so it carries the text of this one search
      // only.
      WeShopShopHomeView.setKeyword(this.view, "");
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchEdit(this.view).getLayoutParams();
      // The box shrinks back, and its text is cleared.
      layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
      WeShopShopHomeView.getSearchEdit(this.view).setText("");
      WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(layoutParams);
      // The box stops taking focus until something makes it focusable again.
      WeShopShopHomeView.getSearchEdit(this.view).setFocusable(false);
    }
    // Returning false leaves the action unconsumed, so the editor's default handling still runs.
    return false;
  }
}
