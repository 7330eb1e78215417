package unnamed;

/**
 * Told where a list is scrolled: its first visible row, the visible rows and all rows.
 */
public interface ScrollListener {
	void onScroll(int firstVisible, int visibleCount, int totalCount);
}
