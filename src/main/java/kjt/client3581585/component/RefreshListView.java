/*
 * Reports scroll positions to a ScrollListener and turns a finished vertical drag into a refresh
 * or load request. onTouchEvent measures the drag from ACTION_DOWN to ACTION_UP. The refreshing
 * flag blocks a second refresh until onRefreshComplete clears it. The list registers itself as its
 * own OnScrollListener, so another call to setOnScrollListener would replace it and silence the
 * ScrollListener.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

import unnamed.LoadListener;
import unnamed.RefreshListener;
import unnamed.ScrollListener;

/**
 * A list that tells its listeners when it scrolls, when it is pulled down from its top (refresh)
 * and when it is pulled up past its end (load more).
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * Minimum drag, in raw event pixels, before a release counts as a pull.
	 */
	private static final int PULL = 80;
	private RefreshListener refreshListener;
	private LoadListener loadListener;
	private ScrollListener scrollListener;
	private float downY;
	private boolean refreshing;

	public RefreshListView(Context context) {
		super(context);
		setOnScrollListener(this);
	}

	public void setRefreshListener(RefreshListener listener) {
		refreshListener = listener;
	}

	public void setLoadListener(LoadListener listener) {
		loadListener = listener;
	}

	public void setScrollListener(ScrollListener listener) {
		scrollListener = listener;
	}

	/** Whether a pull to refresh waits for its reload. */
	public boolean isRefreshing() {
		return refreshing;
	}

	public void onRefreshComplete() {
		refreshing = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			float dy = event.getY() - downY;
			// The list is at its top when the first item is visible with its top edge not above
			// the list, or when it has no children.
			boolean top = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
			boolean end = getLastVisiblePosition() == getCount() - 1;
			// Example: down at y=300 and up at y=400 gives dy=100 > 80, a refresh if at the top;
			// up at y=200 gives -dy=100, a load if at the end. When both hold, refresh is tried
			// first.
			if (dy > PULL && top && refreshListener != null && !refreshing) {
				refreshing = true;
				refreshListener.onRefresh();
			} else if (-dy > PULL && end && loadListener != null) {
				loadListener.onReload();
			}
		}
		// Every event is still passed on, so normal scrolling and clicks keep working.
		return super.onTouchEvent(event);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(firstVisible, visibleCount, totalCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
	}
}
