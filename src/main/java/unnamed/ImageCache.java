/*
 * Only one of its two roles is set. The bitmap constructor leaves listener null, so scrolls are
 * not forwarded; the ScrollListener constructor leaves defaultImage null, so ImageDisplayer shows
 * nothing until an image loads. scrollState starts at 0, the idle state, until the list reports a
 * change.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.AbsListView;

/**
 * How a list shows its images: the bitmap shown until a row's image has loaded. It follows the
 * list's scrolling: it keeps the scroll state and passes each scroll on to the page's
 * ScrollListener, where the page has one.
 */
public final class ImageCache implements AbsListView.OnScrollListener {
	public final Bitmap defaultImage;
	private final ScrollListener listener;
	private int scrollState;

	public ImageCache(Bitmap defaultImage) {
		this.defaultImage = defaultImage;
		this.listener = null;
	}

	public ImageCache(ScrollListener listener) {
		this.defaultImage = null;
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
		if (listener != null) {
			listener.onScroll(firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
