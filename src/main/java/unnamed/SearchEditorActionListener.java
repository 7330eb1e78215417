/*
 * Handles the keyboard action key in the around-shops search box. It hides the soft keyboard and
 * restores the idle look of an empty box, stores the box text as the query, and starts a fresh
 * first-page load for a non-empty query.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAroundView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

	private WeShopAroundView listView;

	public SearchEditorActionListener(WeShopAroundView listView) {
		this.listView = listView;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean result = false;
		if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO) {
			// The hint, icon and hidden cursor are reset only while the input method is active;
			// the query is stored either way.
			if (this.listView.inputMethodManager.isActive()) {
				this.listView.inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
				// Empty text brings back the hint and search icon that SearchBoxFocusListener
				// removes on tap.
				if (WeShopAroundView.getSearchBox(this.listView).getText().toString().equals("")) {
					WeShopAroundView.getSearchBox(this.listView).setHint(R.string.around_search_hint);
					WeShopAroundView.getSearchIcon(this.listView).setVisibility(View.VISIBLE);
				}
				WeShopAroundView.getSearchBox(this.listView).setCursorVisible(false);
			}
			WeShopAroundView.setKeyword(this.listView, WeShopAroundView.getSearchBox(this.listView).getText().toString());
			// An empty query starts no load but still returns true. Otherwise the page is set to 1 and
			// the list is cleared before the thread starts.
			if (!WeShopAroundView.getKeyword(this.listView).equals("")) {
				WeShopAroundView.setPage(this.listView, 1);
				WeShopAroundView.getShops(this.listView).clear();
				new Thread(WeShopAroundView.getLoadTask(this.listView)).start();
			}
			result = true;
		}
		// Any other action id returns false, so the editor applies its default handling.
		return result;
	}
}
