/*
 * Runs nextPage from onScroll when the visible rows reach the last one, the list is scrolled past
 * its first row, and neither flag marks the end.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks for its next page when it has been scrolled to its last row. The shop's list says it has shown
 * the last page through reachedEnd, the comment list through hasMore being false.
 */
public class PagingListView extends ListView implements AbsListView.OnScrollListener {
	public boolean reachedEnd;
	public boolean hasMore = true;
	private Runnable nextPage;

	public PagingListView(Context context, Runnable nextPage) {
		super(context);
		this.nextPage = nextPage;
		setOnScrollListener(this);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// With 20 rows, rows 0 to 9 visible gives 10 < 20 and no call, while first row 11 with 9
		// visible gives 20 and a call. firstVisibleItem > 0 means a list that fits on one screen
		// never asks. Nothing here blocks repeats, so each callback with the last row in view runs
		// nextPage again until the owner changes a flag.
		if (firstVisibleItem > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !reachedEnd && hasMore) {
			nextPage.run();
		}
	}
}
