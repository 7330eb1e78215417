package unnamed;

import android.widget.AbsListView;

/**
 * Follows a list's scrolling for its images and its page: keeps the scroll state and passes each
 * scroll on to the page's ScrollListener.
 */
public final class ImageCache implements AbsListView.OnScrollListener {
	private final ScrollListener listener;
	private int scrollState;

	public ImageCache(ScrollListener listener) {
		this.listener = listener;
	}

	public int getScrollState() {
		return scrollState;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		scrollState = state;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		listener.onScroll(firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
