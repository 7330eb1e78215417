package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kjt.client3581585.view.WeShopAroundView;

public final class SearchTextWatcher implements TextWatcher {

	private WeShopAroundView listView;

	public SearchTextWatcher(WeShopAroundView listView) {
		this.listView = listView;
	}

	@Override
	public final void afterTextChanged(Editable s) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// Fires every time the text reaches length zero. The query becomes "", 1 is passed to b
		// and the list from k is emptied before a new load thread.
		if (s.length() <= 0) {
			WeShopAroundView.a(this.listView, "");
			WeShopAroundView.b(this.listView, 1);
			WeShopAroundView.k(this.listView).clear();
			new Thread(WeShopAroundView.i(this.listView)).start();
		}
	}
}
