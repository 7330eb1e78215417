package unnamed;

import kjt.client3581585.R;
import kjt.client3581585.view.WeShopAroundView;

import android.view.View;

public final class AroundScrollLoadListener implements ScrollListener {

	private WeShopAroundView listView;

	public AroundScrollLoadListener(WeShopAroundView listView) {
		this.listView = listView;
	}

	@Override
	public final void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		ImageUtils.log("ZhuiDebug", "listener.getScrollState()" + WeShopAroundView.a(this.listView).getScrollState());
		// Once scrolling starts the cursor is hidden. The hint and the view from c return only
		// when the box is empty.
		if (WeShopAroundView.a(this.listView).getScrollState() > 0) {
			WeShopAroundView.b(this.listView).setCursorVisible(false);
			if (WeShopAroundView.b(this.listView).getText().toString().equals("")) {
				WeShopAroundView.b(this.listView).setHint(R.string.around_search_hint);
				WeShopAroundView.c(this.listView).setVisibility(View.VISIBLE);
			}
		}

		// Send the load more request when reaches the last item of the list.
		if (visibleItemCount < totalItemCount && (firstVisibleItem + visibleItemCount == totalItemCount)
				&& firstVisibleItem != WeShopAroundView.d(this.listView)) {
			// Stores firstVisibleItem so one end position triggers once. With 20 rows and 8
			// visible, it fires at 12, then not again until that value changes.
			WeShopAroundView.a(this.listView, firstVisibleItem);

			// Make sure there is more data to load from server.
			if (WeShopAroundView.e(this.listView) < WeShopAroundView.f(this.listView)
					&& !WeShopAroundView.g(this.listView)) {
				// Reached only while e is below f and g is false; false is passed before the load
				// thread starts.
				WeShopAroundView.a(this.listView, false);
				WeShopAroundView.h(this.listView);
				new Thread(WeShopAroundView.i(this.listView)).start();
			}
		}
	}
}
