/*
 * Single-method callback; all three values are row indexes or counts, not pixels.
 */
package unnamed;

/**
 * Told where a list is after each scroll: the first visible row, the visible rows and all rows.
 */
public interface ScrollListener {
	void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
