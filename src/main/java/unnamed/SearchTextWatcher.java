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
		// Fires every time the text reaches length zero. The query becomes "", the page becomes 1
		// and the list of shops is emptied before a new load thread.
		if (s.length() <= 0) {
			WeShopAroundView.setKeyword(this.listView, "");
			WeShopAroundView.setPage(this.listView, 1);
			WeShopAroundView.getShops(this.listView).clear();
			new Thread(WeShopAroundView.getLoadTask(this.listView)).start();
		}
	}
}
