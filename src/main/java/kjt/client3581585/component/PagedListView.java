/*
 * Listens to its own scrolling. When lastPage is false and the last row comes into view, it sets
 * lastPage back to true and runs nextPage once.
 */
package kjt.client3581585.component;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks for its next page when it is scrolled to its end, until lastPage is set.
 */
public class PagedListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * Starts true, so nothing is requested until the owner sets it to false.
	 */
	public boolean lastPage = true;
	private Runnable nextPage;

	public PagedListView(Context context) {
		super(context);
		setOnScrollListener(this);
	}

	/** What runs when the end is reached and more pages remain. */
	public void setNextPage(Runnable nextPage) {
		this.nextPage = nextPage;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
		// totalCount > 0 keeps an empty list from asking; with 20 rows and rows 10 to 19 visible,
		// 10 + 10 >= 20 triggers the request.
		if (!lastPage && totalCount > 0 && firstVisible + visibleCount >= totalCount && nextPage != null) {
			// Set before running, so further onScroll calls while the end stays visible do not
			// request the same page again; the owner must clear it to allow the next request.
			lastPage = true;
			nextPage.run();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
	}
}
