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
		// Search, done, next and go all submit; any other action returns false so default handling
		// runs.
		if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO) {
			// The keyboard is hidden only while the input manager is active; the query is read
			// either way.
			if (this.listView.inputMethodManager.isActive()) {
				this.listView.inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
				if (WeShopAroundView.b(this.listView).getText().toString().equals("")) {
					WeShopAroundView.b(this.listView).setHint(R.string.around_search_hint);
					WeShopAroundView.c(this.listView).setVisibility(View.VISIBLE);
				}
				WeShopAroundView.b(this.listView).setCursorVisible(false);
			}
			WeShopAroundView.a(this.listView, WeShopAroundView.b(this.listView).getText().toString());
			// An empty query starts no load but still returns true. Otherwise 1 is passed to b and
			// the list is cleared before the thread starts.
			if (!WeShopAroundView.j(this.listView).equals("")) {
				WeShopAroundView.b(this.listView, 1);
				WeShopAroundView.k(this.listView).clear();
				new Thread(WeShopAroundView.i(this.listView)).start();
			}
			result = true;
		}
		return result;
	}
}
